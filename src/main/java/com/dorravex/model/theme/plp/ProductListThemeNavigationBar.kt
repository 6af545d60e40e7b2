package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarOptions
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The product list's navigation bar: title, back and cancel buttons, its buttons, sort and filter
 * buttons, and which of sorting, filtering, layout switching and column sizes are on.
 */
@Serializable
data class ProductListThemeNavigationBar(
    val title: LabelTheme? = null,
    val backButton: LabelTheme? = null,
    val cancelButton: LabelTheme? = null,
    val options: NavigationBarOptions? = null,
    val sortButton: LabelTheme? = null,
    val filterButton: LabelTheme? = null,
    val isExpandable: Boolean? = null,
    val isSortingEnabled: Boolean? = null,
    val isFilteringEnabled: Boolean? = null,
    val isLayoutSwitchEnabled: Boolean? = null,
    val isCustomColumnSizeEnabled: Boolean? = null,
    val displayWishlistIcon: Boolean? = null,
    val displayBasketIcon: Boolean? = null,
) {
    /** The same bar as a plain navigation bar theme (title, back button and buttons). */
    fun toNavigationBarTheme(): NavigationBarTheme = NavigationBarTheme(title = title, backButton = backButton, options = options)
}
