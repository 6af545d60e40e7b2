package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The sticky call-to-action bar of the product page: its quantity picker and the themes of its
 * buttons (buy now, add to bag, coming soon, notify me, wishlist, share); the wishlist button
 * shows only when enabled.
 */
@Serializable
data class StickyCtaTheme(
    val quantityPicker: QuantityPickerTheme? = null,
    val buyNowTheme: LabelTheme? = null,
    val addToBagTheme: LabelTheme? = null,
    val comingSoonTheme: LabelTheme? = null,
    val notifyMeTheme: LabelTheme? = null,
    val wishlistTheme: LabelTheme? = null,
    val shareTheme: LabelTheme? = null,
    val addToWishlistEnabled: Boolean = false,
)
