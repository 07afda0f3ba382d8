package app.address

/**
 * Kind of a stored address: the one home, a user's own place, or a searched place kept as history.
 */
enum class AddressType { HOME, NORMAL, SEARCH }
