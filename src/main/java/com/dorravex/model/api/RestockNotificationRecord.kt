package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * A back-in-stock alert the user asked for, one per product variant.
 */
@Serializable
data class RestockNotificationRecord(
    val productId: String,
    val variantId: String,
)
