package app.filters

import com.dorravex.model.api.filter.FilterValueId

/** One value of a filter group and whether it is chosen. */
data class FilterItem(
    val id: FilterValueId,
    val title: String,
    val selected: Boolean,
)
