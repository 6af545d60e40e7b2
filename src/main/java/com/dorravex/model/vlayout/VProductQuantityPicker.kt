package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import kotlinx.serialization.Serializable

/**
 * Attributes of the quantity picker on a product page.
 */
@Serializable
data class VProductQuantityPicker(
    val backgroundColor: ColorConfig? = null,
    /** The link the picker's button follows (buy now, add to basket or any other link). */
    val ctaLink: LinkConfig? = null,
    /** The call-to-action button's text; a font size of 0 hides the button. */
    val ctaButtonFontSize: Int? = null,
    val ctaButtonFontType: String? = null,
    val ctaButtonFontColor: ColorConfig? = null,
    val ctaButtonBackgroundColor: ColorConfig? = null,
) : BaseQuantityPickerView() {

    /** The call-to-action button's label theme, with the picker themes' fallbacks and a clear background. */
    fun generateCtaButtonLabelTheme(): LabelTheme = LabelTheme(
        textStyle = TextStyle(fontStyle = ctaButtonFontType ?: "regular", fontSize = ctaButtonFontSize ?: 0, textColor = ctaButtonFontColor?.color),
        padding = Padding(0, 8, 0, 8),
        backgroundColor = ctaButtonBackgroundColor?.color ?: "#00FFFFFF",
    )
}
