package com.dorravex.model.shared

import kotlinx.serialization.Serializable

/** The web checkout's cart as the web view reports it: the ids of the products in it. */
@Serializable
data class ShopifyWebCart(
    val allProductId: List<String>? = null,
)
