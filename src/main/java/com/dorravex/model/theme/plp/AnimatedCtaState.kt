package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of the product page's animated call-to-action bar, from the product's stock and
 * whether it is in the wishlist.
 */
@Serializable
enum class AnimatedCtaState {
    @SerialName("wishlistSoldOut") WishlistSoldOutState,
    @SerialName("inWishlistNotify") InWishlistNotifyState,
    @SerialName("inWishlistCart") InWishlistCartState,
    @SerialName("wishlistNotify") WishlistNotifyState,
    @SerialName("wishlistCart") WishlistCartState,
}
