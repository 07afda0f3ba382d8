/*
 * History record with an optional id, a fixed title and subtitle, and text fields that default to
 * empty.
 */
package history.repo

class HistoryEntry(
    var historyId: Long? = null,
    val title: String,
    val subtitle: String,
    var type: String = "",
    var category: String = "",
    var details: String = "",
    var note: String = "",
    var extra: String = "",
) : BaseEntity()
