package history.repo

/**
 * State shared by the list rows: whether the row is opened (expanded) in the history list. It is
 * stored in the isOpening column.
 */
open class BaseEntity {
    var isOpening: Boolean = false
}
