package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * A product linked from another one (another colour, a matching piece...), shown by title or by its image (url).
 */
@Serializable
data class RelatedProduct(
    val productId: String,
    val title: String = "",
    val image: String? = null,
)
