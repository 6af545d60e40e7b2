package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the cross over an out-of-stock option value is drawn: none, a normal or a small cross.
 */
@Serializable
enum class VennCrossStyle {
    @SerialName("none") NONE,
    @SerialName("normal") NORMAL,
    @SerialName("small") SMALL,
}
