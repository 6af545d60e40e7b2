package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * A product linked from another one (another colour, a matching piece...), shown by title.
 */
@Serializable
data class RelatedProduct(
    val productId: String,
    val title: String = "",
)
