package com.dorravex.model.api

import com.dorravex.model.api.product.MediaType
import kotlinx.serialization.Serializable

/**
 * An image or video shown at the top of a category's product list. Its height is the screen width
 * times heightMultiplier.
 */
@Serializable
data class FeaturedContent(
    val type: MediaType = MediaType.IMAGE,
    val url: String = "",
    val heightMultiplier: Float = 1f,
)
