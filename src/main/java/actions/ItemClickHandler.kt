package actions

/** Told of a tap on a list's item (a suggested search, a carousel button). */
fun interface ItemClickHandler {
    fun onItemClicked(item: Any?)
}
