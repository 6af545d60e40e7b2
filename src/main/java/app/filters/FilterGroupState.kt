package app.filters

/** One group of the sheet; selected marks the group that is open. */
data class FilterGroupState(
    val id: String,
    val title: String,
    val isMultiSelect: Boolean,
    val items: List<FilterItem>,
    val selected: Boolean = false,
) {
    val selectedValues: List<FilterItem> get() = items.filter { it.selected }
}
