package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * One saved wishlist entry.
 */
@Serializable
data class WishlistItem(
    val productId: String,
    val variationId: String? = null,
    val quantity: Int = 1,
)
