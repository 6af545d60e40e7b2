package Af

import app.filters.FilterGroupState
import app.filters.FilterItem

/** A tap on an active filter value: the value and the group that holds it go to [callback]. */
@Suppress("UNCHECKED_CAST")
fun k_2(callback: Function2<*, *, *>, groups: List<FilterGroupState>): (Any?) -> Unit = { value ->
    val group = groups.firstOrNull { value in it.items }
    if (group != null) (callback as (FilterGroupState, FilterItem) -> Any?).invoke(group, value as FilterItem)
}
