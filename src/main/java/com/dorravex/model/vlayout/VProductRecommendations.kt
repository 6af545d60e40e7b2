package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the product recommendations module: how many products, the text above them, the
 * background and padding.
 */
@Serializable
data class VProductRecommendations(
    val productLimit: Int? = null,
    val productRecommendationBackground: ColorConfig? = null,
    val padding: Int = 0,
    val bodyText: String? = null,
    val bodyTextTheme: LabelTheme? = null,
) : VLayoutItemAttributes() {
    /** The theme of bodyText; a plain label when none is configured. */
    fun toTextLabel(): LabelTheme = bodyTextTheme ?: LabelTheme()
}
