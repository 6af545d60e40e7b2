package filters

/** Written gap (in no file): the filter sheet's state: whether it is open. */
data class FilterSheetState(val isOpen: Boolean)
