package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product field a text box shows instead of its own text.
 */
@Serializable
enum class TextBoxProductAttribute {
    @SerialName("title") Title,
    @SerialName("description") Description,
}
