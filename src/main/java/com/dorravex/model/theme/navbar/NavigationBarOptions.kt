package com.dorravex.model.theme.navbar

import kotlinx.serialization.Serializable

/**
 * The buttons at the leading and trailing end of the navigation bar, and its search option (on a search page
 * whether the results can be filtered).
 */
@Serializable
data class NavigationBarOptions(
    val leading: List<NavigationBarOptionsItem>? = null,
    val trailing: List<NavigationBarOptionsItem>? = null,
    val search: NavigationBarSearchOption? = null,
)

/** The navigation bar's search option: [filterEnabled] shows the filter button over search results. */
@Serializable
data class NavigationBarSearchOption(val filterEnabled: Boolean? = null)
