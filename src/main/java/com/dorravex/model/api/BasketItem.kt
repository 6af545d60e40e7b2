package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * One basket line as the app stores it.
 */
@Serializable
data class BasketItem(
    val productId: String,
    val variationId: String?,
    val quantity: Int,
    val note: String? = null,
    val sellingPlanId: String? = null,
)
