package com.dorravex.model.theme.navbar

import kotlinx.serialization.Serializable

/**
 * The buttons at the leading and trailing end of the navigation bar.
 */
@Serializable
data class NavigationBarOptions(
    val leading: List<NavigationBarOptionsItem>? = null,
    val trailing: List<NavigationBarOptionsItem>? = null,
)
