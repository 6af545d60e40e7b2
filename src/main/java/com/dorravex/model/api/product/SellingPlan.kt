package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * A subscription plan a variation can be bought on.
 */
@Serializable
data class SellingPlan(
    val id: String,
    val name: String? = null,
    val priceAdjustments: List<PriceAdjustment> = emptyList(),
)
