/*
 * Optional cell size override where any non-positive value, such as the -1 default, leaves that
 * dimension unchanged.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CellSizeOverride(
    @SerialName("height")
    val height: Float = -1f,
    @SerialName("width")
    val width: Float = -1f
) {
    /**
     * True only when both dimensions are positive.
     */
    fun overrideBothDimensions() = height > 0 && width > 0
    /**
     * Width-only case: width 120 with height -1 gives true, while both positive gives false.
     */
    fun overrideWidth() = width > 0 && height <= 0
}
