package app.filters

import app.filter.model.FilterGroupType
import app.filter.model.ProductFilterOptions

/** The sheet's groups from a collection's filter options: a value flagged default is chosen. */
class SelectedFiltersMapper {

    fun map(options: ProductFilterOptions): List<FilterGroupState> =
        options.filterGroups.map { group ->
            FilterGroupState(
                id = group.id,
                title = group.title,
                isMultiSelect = group.type == FilterGroupType.MULTI,
                items = group.values.map { FilterItem(it.id, it.title, it.isDefault) },
            )
        }
}
