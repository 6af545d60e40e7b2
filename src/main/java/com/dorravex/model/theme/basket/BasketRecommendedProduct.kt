package com.dorravex.model.theme.basket

import kotlinx.serialization.Serializable

/**
 * A product recommended in the basket, and whether to hide it once it is in the basket.
 */
@Serializable
data class BasketRecommendedProduct(
    val productId: String? = null,
    val variantId: String? = null,
    val hideOnProductInBasket: Boolean? = null,
)
