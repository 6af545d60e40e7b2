package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which of the product's images a gallery shows.
 */
@Serializable
enum class ImageFilter {
    @SerialName("all") All,
    @SerialName("includesSelectedVariantId") IncludesSelectedVariantId,
}
