package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The action buttons of a product cell, and image urls that replace the bundled wishlist and
 * quick-add icons.
 */
@Serializable
data class ProductCellThemeActions(
    val addToBasket: LabelTheme? = null,
    val notifyMe: LabelTheme? = null,
    val addToWishlist: LabelTheme? = null,
    val removeFromWishlist: LabelTheme? = null,
    val trackShipment: LabelTheme? = null,
    val wishlistOverride: String? = null,
    val wishlistSelectedOverride: String? = null,
    val quickAddOverride: String? = null,
    val quickRemoveOverride: String? = null,
)
