package app.gridlist

/** The item keys of the grid list. */
object GridListKeys {
    /** An item's key from its index and item: its position in the list. */
    val key: (Int, Any?) -> Any = { index, _ -> index }
}
