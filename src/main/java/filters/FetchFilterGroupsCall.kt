/*
 * Fetches filter groups from the filters endpoint, sending label as categoryId, or as query when
 * exclusive, with the other parameter null.
 */
package filters

import com.dorravex.model.api.filter.FilterGroup

class FetchFilterGroupsCall(
    private val label: String,
    private val repository: FiltersRepository,
    private val exclusive: Boolean,
) {
    suspend operator fun invoke(): List<FilterGroup> {
        return repository.endpoint.fetchFilterGroups(
            categoryId = if (exclusive) null else label,
            query = if (!exclusive) null else label,
        )
    }
}
