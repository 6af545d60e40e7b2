package activefilters

/** Told of a tap on an active filter's chip (the filter is taken off). */
fun interface ActiveFilterClickHandler {
    fun onActiveFilterClicked(filter: Any?)
}
