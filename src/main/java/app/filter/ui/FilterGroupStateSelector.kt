/*
 * Maps a filter group state to its selected values.
 */
package app.filter.ui

import app.filters.FilterGroupState

object FilterGroupStateSelector : Function1<FilterGroupState, Any?> {
    override fun invoke(filterGroupState: FilterGroupState): Any? = filterGroupState.selectedValues
}
