/*
 * Holds an image's look as the theme config gives it. The JSON key "height" is read into
 * themeHeight, so the height property can fall back to heightDp; e.g. heightDp 100 with
 * heightMultiplier 1.5 gives 150, with fractions cut off.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageTheme(
    val url: String? = null,
    val width: Int? = null,
    @SerialName("height") val themeHeight: Int? = null,
    val heightDp: Int? = null,
    val multiplier: Float? = null,
    val heightMultiplier: Float? = null,
    val aspectHeight: Float? = null,
    val padding: Padding? = null,
    val borderStyle: BorderStyle? = null,
    val scale: Scale? = null,
) {
    /** The theme's height, else a module's height in dp (heightDp) times heightMultiplier (1 when unset). */
    val height: Int? get() = themeHeight ?: heightDp?.let { (it * (heightMultiplier ?: 1f)).toInt() }

    @Serializable
    enum class Scale {
        @SerialName("fill") FILL,
        @SerialName("fit") FIT,
    }

    companion object {
        /**
         * An instance with every field null.
         */
        val empty = ImageTheme()
    }
}
