/*
 * Builds filter groups for a collection from the repository's tag service, with a fixed sort group
 * placed first. With skipTags the result is empty, so it holds no sort group either and no tags
 * are fetched.
 */
package filters

import com.dorravex.model.api.filter.FilterGroup
import com.dorravex.model.api.filter.FilterValue
import com.dorravex.model.api.filter.SortBy

class BuildSortFiltersCall(
    private val filterCollection: String,
    private val repository: FiltersRepository,
    private val skipTags: Boolean,
) {
    suspend operator fun invoke(): List<FilterGroup> {
        return if (skipTags) {
            emptyList()
        } else {
            val tags = repository.tagService.fetchTagGroups(filterCollection)

            val mutableList: MutableList<FilterGroup> = ArrayList()
            // Each tag group becomes a MULTIPLE group that uses its title as both id and title; no
            // tag value starts selected.
            for (tagGroup in tags) {
                mutableList.add(
                    FilterGroup(
                        tagGroup.groupTitle,
                        tagGroup.groupTitle,
                        "MULTIPLE",
                        tagGroup.tags.map {
                            FilterValue(it.baseTitle, it.value, false)
                        },
                    )
                )
            }

            // Inserted at index 0 after the tags are added, so two tag groups give [SortBy, first
            // tag group, second tag group]; each sort value uses its sort id as both name and
            // value.
            mutableList.add(
                0,
                FilterGroup(
                    "SortBy",
                    "Sort by",
                    "single",
                    listOf(
                        SortBy.Recommended,
                        SortBy.New,
                        SortBy.MostPopular,
                        SortBy.PriceLowHigh,
                        SortBy.PriceHighLow
                    ).map { filterValue ->
                        FilterValue(
                            filterValue.toFilterValueId().value(),
                            filterValue.toFilterValueId().value(),
                            // Only the recommended order starts chosen (one value of the single-choice group).
                            filterValue == SortBy.Recommended,
                        )
                    },
                ),
            )
            mutableList
        }
    }
}
