package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * The price a selling plan charges, and the price it is compared against.
 */
@Serializable
data class PriceAdjustment(
    val price: Price? = null,
    val compareAtPrice: Price? = null,
)
