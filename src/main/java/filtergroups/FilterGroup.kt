package filtergroups

import com.dorravex.model.api.filter.FilterValue

/** A filter group as the filter sheet shows it: whether it is open and the options it lists. */
data class FilterGroup(val title: String, val options: List<FilterValue> = emptyList(), val isExpanded: Boolean = false)
