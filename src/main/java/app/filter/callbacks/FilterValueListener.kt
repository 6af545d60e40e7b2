package app.filter.callbacks

import app.filters.FilterItem

/** Written gap (in no file): told of a tapped filter value. */
fun interface FilterValueListener {
    fun onValueClicked(item: FilterItem)
}
