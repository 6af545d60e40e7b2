package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.Serializable

/**
 * The filters screen's look: the list of groups, the list of values, and the row of active
 * filters.
 */
@Serializable
data class FiltersTheme(
    val masterList: ListTheme? = null,
    val detailList: ListTheme? = null,
    val activeFiltersStack: ActiveFiltersStackTheme? = null,
)
