package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the values of a product option are drawn: as text buttons or as swatch images.
 */
@Serializable
enum class OptionDisplayType {
    @SerialName("text") Text,
    @SerialName("swatchImage") SwatchImage,
}
