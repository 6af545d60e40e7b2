package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * One media entry of a product: an image or a video at src.
 */
@Serializable
data class ShopifyMedia(
    val type: MediaType? = null,
    val src: String? = null,
) : java.io.Serializable
