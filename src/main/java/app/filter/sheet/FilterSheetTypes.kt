package app.filter.sheet

import app.filters.FilterItem

/** Written gap (in no file): the filter sheet's host, which closes it. */
fun interface FilterSheetController {
    fun dismiss()
}

/** Written gap (in no file): what the filter sheet hands a tapped value to. */
fun interface FilterSheetCallbacks {
    fun onValueClicked(item: FilterItem)
}
