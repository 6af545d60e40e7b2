/*
 * Badge choices for a tab bar item, decoded from the JSON strings wishlistCount, basketCount or
 * none.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VennTabBarItemBadge {
    @SerialName("wishlistCount")
    WishlistCount,
    @SerialName("basketCount")
    BasketCount,
    @SerialName("none")
    None
}
