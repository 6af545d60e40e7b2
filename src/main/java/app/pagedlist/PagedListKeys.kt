package app.pagedlist

/** The item keys of the paged list. */
object PagedListKeys {
    /** An item's key from its index and item: its position in the list. */
    val key: (Int, Any?) -> Any = { index, _ -> index }
}
