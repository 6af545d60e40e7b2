/*
 * Holds a serializable image-carousel configuration whose constructor parameters all have
 * defaults, and derives a height multiplier and two Padding values from its raw numbers each time
 * they are read.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
data class VImageCarousel(
    val displayPageControl: Boolean? = false,
    val scrollStyle: String = "smooth",
    val imageBackgroundColor: ColorConfig? = null,
    val animated: Boolean = false,
    val padding: Int = 0,
    val images: List<String> = emptyList(),
    val imageWidth: Int? = null,
    val links: List<LinkConfig>? = null,
    val productAttribute: String? = null,
    val imageCornerRadius: Int? = null,
    val alignment: Alignment? = null,
    val selectedBorderStyle: BorderStyle? = null,
    val imagesMetafieldKey: String? = null,
    val unselectedBorderStyle: BorderStyle? = null,
    val borderShape: BorderShape? = null,
    val sidePadding: Int = 0,
    val contentMode: String? = null,
    val heightMultiplier: Float? = null,
) : VLayoutItemAttributes() {
    /**
     * A null heightMultiplier falls back to 1f, so callers always get a number; these getters have
     * no backing fields, so they are not serialized.
     */
    val imageHeightMultiplier: Float get() = heightMultiplier ?: 1f
    /**
     * Integer division splits padding between the second and fourth arguments, so padding 5 gives
     * 2 each and drops the remainder.
     */
    val imagePadding: Padding get() = Padding(0, padding / 2, 0, padding / 2)
    /**
     * Unlike imagePadding, sidePadding goes whole into both positions, so sidePadding 5 gives 5
     * each.
     */
    val modulePadding: Padding get() = Padding(0, sidePadding, 0, sidePadding)

    companion object
}
