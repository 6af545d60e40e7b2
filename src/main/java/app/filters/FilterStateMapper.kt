/*
 * Builds ProductFilterOptions from the sheet's groups: one FilterGroup2 for each group, in the
 * same order, with its values mapped one by one.
 */
package app.filters

import app.filter.model.FilterGroup2
import app.filter.model.FilterGroupType
import app.filter.model.FilterValue2
import app.filter.model.ProductFilterOptions

/** The collection's filter options from the sheet's groups: a chosen value is flagged default. */
class FilterStateMapper {

    /**
     * isMultiSelect true gives MULTI and false gives SINGLE; the group's own selected flag, which
     * marks the open group, is not carried over.
     */
    fun map(groups: List<FilterGroupState>): ProductFilterOptions =
        ProductFilterOptions(
            filterGroups = groups.map { group ->
                FilterGroup2(
                    id = group.id,
                    title = group.title,
                    type = if (group.isMultiSelect) FilterGroupType.MULTI else FilterGroupType.SINGLE,
                    values = group.items.map { FilterValue2(it.title, it.id, it.selected) },
                )
            },
        )
}
