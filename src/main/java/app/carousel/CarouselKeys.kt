package app.carousel

/** The item keys of the carousel. */
object CarouselKeys {
    /** An item's key from its index and item: its position in the list. */
    val key: (Int, Any?) -> Any = { index, _ -> index }
}
