package app.rowlist

/** The item keys of the row list. */
object RowListKeys {
    /** An item's key from its index and item: its position in the list. */
    val key: (Int, Any?) -> Any = { index, _ -> index }
}
