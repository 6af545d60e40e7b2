package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Swiping through a product's images in its cell. useNudge hints the swipe once on the first
 * product.
 */
@Serializable
data class ImageSwipeConfig(
    val useNudge: Boolean = false,
    val pagingButtonColor: ColorConfig? = null,
    val usePagingButtons: Boolean = false,
    val maxImagePreviewCount: Int? = null,
)
