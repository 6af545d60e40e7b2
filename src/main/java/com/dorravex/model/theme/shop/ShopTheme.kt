package com.dorravex.model.theme.shop

import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The shop (categories) screen's look: navigation bar, list and master list.
 */
@Serializable
data class ShopTheme(
    val navigationBarTheme: NavigationBarTheme = NavigationBarTheme(),
    val list: ListTheme? = null,
    val masterList: ListTheme? = null,
)
