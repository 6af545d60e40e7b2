package com.dorravex.model.shared.product

/** How many of a variation one store has (quantity null when the store doesn't say). */
data class StoreStock(
    val variationId: String? = null,
    val quantity: Int? = null,
)
