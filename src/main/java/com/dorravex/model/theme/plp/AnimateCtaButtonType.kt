package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a button of the animated call-to-action bar does.
 */
@Serializable
enum class AnimateCtaButtonType {
    @SerialName("cart") Cart,
    @SerialName("notify") Notify,
    @SerialName("wishlist") Wishlist,
}
