package actions

import activefilters.ActiveFilterClickHandler


/** A tap on an active filter's chip: hands the filter at [index] of [filters] to [actions], which takes it off. */
class FilterRemoveAction(
    private val actions: ActiveFilterClickHandler,
    private val filters: List<*>,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = actions.onActiveFilterClicked(filters[index])
}
