/*
 * Keeps one MutableStateFlow of ProductFilterOptions per collection key, shared by stateFor,
 * loadFilters and publishFilterGroups. loadFilters runs LoadFiltersCall, which reuses a stored
 * non-DEFAULT value or fetches and writes back into an existing flow. publishFilterGroups reshapes
 * the options and publishes them, creating the flow when the key has none.
 */
package filters

import app.filter.model.FilterGroup2
import app.filter.model.ProductFilterOptions
import com.dorravex.model.api.filter.FilterValueId
import filtermapping.FilterMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import pricing.VennConfig
import tags.TagService

class FiltersRepository(
    val vennConfig: VennConfig,
    val tagService: TagService,
    val endpoint: FiltersApi,
    val mapper: FilterMapper,
) {

    private val collectionStateFlows: MutableMap<String?, MutableStateFlow<ProductFilterOptions>> = mutableMapOf()
    /**
     * Returns the live map itself, so LoadFiltersCall reads and writes the same flows.
     */
    val stateFlows get() = collectionStateFlows

    fun stateFor(
        filterCollection: String,
    ): MutableStateFlow<ProductFilterOptions> {
        // The first call for a key creates a flow seeded with DEFAULT; later calls return that
        // same flow.
        return collectionStateFlows.getOrPut(
            key = filterCollection,
            defaultValue = {
                MutableStateFlow(ProductFilterOptions.DEFAULT)
            },
        )
    }

    /**
     * The filter groups of a collection (a category id, or with refresh a search query), from the
     * stored options when there are any, else fetched.
     */
    fun loadFilters(filterCollection: String, refresh: Boolean = false): Flow<ProductFilterOptions> =
        flow { LoadFiltersCall(filterCollection, this@FiltersRepository, refresh)(this) }

    private fun hasSortOrderFilter(filterGroup: FilterGroup2): Boolean {
        // A group counts as a sort group if any of its values carries a SortOrderId.
        return filterGroup.values.any { it.id is FilterValueId.SortOrderId }
    }

    fun publishFilterGroups(key: String?, rawProductFilterOptions: ProductFilterOptions) {
        // Put the default sort group first when no group offers a sort order.
        var productFilterOptions = rawProductFilterOptions
        if (productFilterOptions.filterGroups.none { hasSortOrderFilter(it) }) {
            productFilterOptions = productFilterOptions.copy(
                filterGroups = mutableListOf<FilterGroup2>().apply {
                    addAll(productFilterOptions.filterGroups)
                    add(
                        index = 0,
                        element = ProductFilterOptions.DEFAULT.filterGroups.first(),
                    )
                },
            )
        }

        // Empty groups are dropped, then a stable sort moves sort groups ahead of the rest,
        // keeping their order: [Color, Sort, Size with no values] becomes [Sort, Color].
        productFilterOptions = productFilterOptions.copy(
            filterGroups = productFilterOptions
                .filterGroups
                .filter { filterGroup ->
                    filterGroup.values.isNotEmpty()
                }
                .sortedWith(
                    compareBy {
                        if (hasSortOrderFilter(it)) {
                            0
                        } else {
                            1
                        }
                    },
                )
        )

        // A new key gets a flow seeded with the result; an existing flow has its value replaced,
        // which its collectors receive.
        if (collectionStateFlows[key] == null) {
            collectionStateFlows[key] = MutableStateFlow(productFilterOptions)
        }

        collectionStateFlows[key]?.let { stateFlow ->
            stateFlow.value = productFilterOptions
        }
    }
}
