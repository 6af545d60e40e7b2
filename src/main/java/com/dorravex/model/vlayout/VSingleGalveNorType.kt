package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Display style of a single variation selector. */
@Serializable
enum class VSingleGalveNorType {
    /**
     * Serialized names, not constant names, must match the JSON strings.
     */
    @SerialName("standard") STANDARD,
    @SerialName("grid") GRID,
}
