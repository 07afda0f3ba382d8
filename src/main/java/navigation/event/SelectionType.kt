package navigation.event

/** What the next picked point is for: home, a new place, a search, an outside link, the my-places form or a pick from it. */
enum class SelectionType { HOME, NORMAL, SEARCH, EXTERNAL, ADD_MORE, MY_PLACES }
