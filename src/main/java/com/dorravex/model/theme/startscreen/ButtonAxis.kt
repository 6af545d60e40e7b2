package com.dorravex.model.theme.startscreen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the start screen's buttons are laid out.
 */
@Serializable
enum class ButtonAxis {
    @SerialName("horizontal") HORIZONTAL,
    @SerialName("vertical") VERTICAL,
}
