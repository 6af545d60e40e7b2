/*
 * Models a serializable border whose root fields set width, color, radius, multiplier and inset,
 * while optional nested top, bottom, start and end styles describe single sides; helper methods
 * classify and merge styles.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BorderStyle(
    @SerialName("top")
    val top: BorderStyle? = null,
    @SerialName("bottom")
    val bottom: BorderStyle? = null,
    @SerialName("start")
    val start: BorderStyle? = null,
    @SerialName("end")
    val end: BorderStyle? = null,
    @SerialName("cornerRadius")
    val cornerRadius: Int = 0,
    @SerialName("color")
    val color: String = "#00FFFFFF",
    @SerialName("width")
    val width: Int = 0,
    @SerialName("multiplier")
    val multiplier: Float = 1f,
    @SerialName("borderInset")
    val borderInset: Int = 0
) {
    companion object {
        val empty = BorderStyle()
    }

    // False only when the root width is zero and all four sides are set with zero width
    fun hasWidth(): Boolean = width != 0 ||
            top?.width != 0 ||
            bottom?.width != 0 ||
            start?.width != 0 ||
            end?.width != 0

    /**
     * Any non-null overrides replaces all three fields, even with their defaults, because they are
     * non-null; the result drops side styles and resets multiplier and borderInset.
     */
    fun override(overrides: BorderStyle?): BorderStyle {
        return BorderStyle(
            cornerRadius = overrides?.cornerRadius ?: cornerRadius,
            color = overrides?.color ?: color,
            width = overrides?.width ?: width
        )
    }

    fun useRoot(): Boolean = top == null && bottom == null && start == null && end == null
    /**
     * True only when bottom is the sole side style set.
     */
    fun useUnderline(): Boolean = top == null && bottom != null && start == null && end == null
}
