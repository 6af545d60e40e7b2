package com.dorravex.model.theme.brands

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The brands screen's look: navigation bar, brand list, letter scroller and featured brands.
 */
@Serializable
data class BrandsTheme(
    val navigationBar: NavigationBarTheme? = null,
    val showSearchbar: Boolean = false,
    val brandsList: BrandsListTheme? = null,
    val scroller: BrandsScrollerTheme? = null,
    val brameLor: BrameLorTheme? = null,
)
