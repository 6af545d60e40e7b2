/*
 * Emits one ProductFilterOptions for a collection into a flow collector. A stored value other than
 * DEFAULT is emitted as is. Otherwise groups come from the filters endpoint or from tags, as
 * config chooses, are mapped to FilterGroup2 with typed value ids, written into an existing flow
 * and emitted.
 */
package filters

import app.filter.model.FilterGroupType
import app.filter.model.FilterGroup2
import app.filter.model.FilterValue2
import app.filter.model.ProductFilterOptions
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import app.core2.ConfigProvider
import kotlinx.coroutines.flow.FlowCollector

class LoadFiltersCall(
    private val filterCollection: String,
    private val repository: FiltersRepository,
    private val refresh: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<ProductFilterOptions>) {
        // Reads the map without creating an entry, so a key never given to stateFor or
        // publishFilterGroups always triggers a fetch.
        val prevProductFilterOptions = repository.stateFlows[filterCollection]
            ?.value
            ?.takeIf {
                // DEFAULT counts as nothing loaded, so a flow just made by stateFor also leads to
                // a fetch.
                it != ProductFilterOptions.DEFAULT
            }

        if (prevProductFilterOptions != null) {
            collector.emit(prevProductFilterOptions)
        } else {
            // A null useFiltersV2 counts as false. refresh sends the label as a search query on
            // the endpoint path and yields no groups on the tag path.
            val filterGroups = if ((repository.vennConfig as ConfigProvider).currentConfig().useFiltersV2 == true) {
                FetchFilterGroupsCall(
                    label = filterCollection,
                    repository = repository,
                    exclusive = refresh,
                )()
            } else {
                BuildSortFiltersCall(
                    filterCollection = filterCollection,
                    repository = repository,
                    skipTags = refresh,
                )()
            }
                .map { filterGroup ->
                    val filterGroupType = repository.mapper.toFilterGroupType(filterGroup.type)
                    FilterGroup2(
                        id = filterGroup.id,
                        title = filterGroup.title,
                        type = filterGroupType,
                        values = filterGroup.filters.map { filterValue ->
                            FilterValue2(
                                title = filterValue.name,
                                id = KnownSortOrderId.values()
                                    .firstOrNull { it.value.equals(filterValue.value, ignoreCase = true) }
                                    ?.let {
                                        FilterValueId.SortOrderId(it)
                                    } ?: FilterValueId.Other(filterValue.value),
                                isDefault = if (filterGroupType == FilterGroupType.SINGLE) {
                                    filterValue.isDefault
                                } else {
                                    false
                                },
                            )
                        },
                    )
                }
                .let {
                    ProductFilterOptions(filterGroups = it)
                }

            // Only an existing flow is updated; unlike publishFilterGroups, no entry is created
            // here.
            repository.stateFlows[filterCollection]?.value = filterGroups
            collector.emit(filterGroups)
        }
    }
}
