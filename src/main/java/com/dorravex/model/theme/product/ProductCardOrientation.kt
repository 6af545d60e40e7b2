package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Grid cells are vertical (image above details); list cells are horizontal.
 */
@Serializable
enum class ProductCardOrientation {
    @SerialName("vertical") VERTICAL,
    @SerialName("horizontal") HORIZONTAL,
}
