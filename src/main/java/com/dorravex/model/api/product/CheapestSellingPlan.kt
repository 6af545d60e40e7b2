package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * The cheapest selling plan over all variations of a product; variantId is null when there is none.
 */
@Serializable
data class CheapestSellingPlan(
    val variantId: String? = null,
    val price: Price? = null,
)
