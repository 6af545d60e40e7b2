/*
 * Holds optional, serializable styling for a quantity picker's control and quantity parts, and
 * turns each part's settings into a LabelTheme. Every field is null by default, so missing JSON
 * keys decode without error. The two generate methods apply fallbacks when they are called, not
 * when the data is decoded.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class BaseQuantityPickerView(
    @SerialName("controlBorderColor")
    val controlBorderColor: ColorConfig? = null,
    @SerialName("controlBorderWidth")
    val controlBorderWidth: Int? = null,
    @SerialName("controlCornerRadius")
    val controlCornerRadius: Int? = null,
    @SerialName("controlFontColor")
    val controlFontColor: ColorConfig? = null,
    @SerialName("controlBackgroundColor")
    val controlBackgroundColor: ColorConfig? = null,
    @SerialName("controlFontSize")
    val controlFontSize: Int? = null,
    @SerialName("controlFontType")
    val controlFontType: String? = null,
    @SerialName("quantityFontColor")
    val quantityFontColor: ColorConfig? = null,
    @SerialName("quantityBackgroundColor")
    val quantityBackgroundColor: ColorConfig? = null,
    @SerialName("quantityFontSize")
    val quantityFontSize: Int? = null,
    @SerialName("quantityFontType")
    val quantityFontType: String? = null
) : VLayoutItemAttributes() {

    /**
     * Builds the control label theme. An unset font type becomes "regular" and an unset size
     * becomes 0. The text color stays null when no color is set, and the background falls back to
     * a fixed hex constant.
     */
    fun generatePickerLabelTheme(): LabelTheme {
        return LabelTheme(
            textStyle = TextStyle(
                fontStyle = controlFontType ?: "regular",
                fontSize = controlFontSize ?: 0,
                textColor = controlFontColor?.color
            ),
            padding = Padding(0, 8, 0, 8),
            backgroundColor = controlBackgroundColor?.color ?: "#FFFFFF"
        )
    }

    /**
     * Built the same way as the control theme, with the same fixed padding, but it reads the
     * quantity fields and uses a different background fallback.
     */
    fun generateQuantityLabelTheme(): LabelTheme {
        return LabelTheme(
            textStyle = TextStyle(
                fontStyle = quantityFontType ?: "regular",
                fontSize = quantityFontSize ?: 0,
                textColor = quantityFontColor?.color
            ),
            padding = Padding(0, 8, 0, 8),
            backgroundColor = quantityBackgroundColor?.color ?: "#00FFFFFF"
        )
    }
}
