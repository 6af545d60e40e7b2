package com.dorravex.model.api.order

import kotlinx.serialization.Serializable

/**
 * A checkout as GET shopify/checkout answers it; completedAt is set once it has been paid.
 */
@Serializable
data class Checkout(
    val completedAt: String? = null,
)
