package com.dorravex.model.theme.wishlist

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The wishlist screen's look: its list and its empty state.
 */
@Serializable
data class WishlistTheme(
    val list: ListTheme? = null,
    val emptyState: EmptyStateTheme? = null,
    val navigationBar: NavigationBarTheme? = null,
)
