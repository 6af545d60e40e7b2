package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a text field shows its clear button.
 */
@Serializable
enum class ClearMode {
    @SerialName("always") Always,
    @SerialName("whileEditing") WhileEditing,
    @SerialName("never") Never,
}
