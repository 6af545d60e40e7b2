/*
 * Wraps the list of filter groups offered for product filtering. DEFAULT supplies a fallback
 * holding one group, "SortBy", whose single value is the recommended sort order, marked as
 * default.
 */
package app.filter.model

import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId

data class ProductFilterOptions(
    val filterGroups: List<FilterGroup2>
) {
    companion object {
        /**
         * One shared instance; data-class equality lets callers compare other options against it
         * by content.
         */
        val DEFAULT = ProductFilterOptions(
            filterGroups = listOf(
                FilterGroup2(
                    id = "SortBy",
                    title = "Sort By",
                    type = FilterGroupType.MULTI,
                    values = listOf(
                        FilterValue2(
                            "Recommended",
                            FilterValueId.SortOrderId(KnownSortOrderId.RECOMMENDED),
                            true
                        )
                    )
                )
            )
        )
    }
}
