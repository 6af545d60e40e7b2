package com.dorravex.model.api.order

import com.dorravex.model.api.BasketItem
import kotlinx.serialization.Serializable

/**
 * Body of POST shopify/checkout and shopify/cart: the basket lines and the discount code applied.
 */
@Serializable
data class CheckoutOrderRequest(
    val items: List<BasketItem>,
    val discountCode: String? = null,
)
