/*
 * Holds a serializable button configuration whose style fields are all optional, split into a
 * normal set and a selected set, plus helpers that turn those fields into concrete colours, label
 * themes, borders, titles and images. Callers pass either a selected flag or an option index, and
 * each helper fills any unset field with a fixed default. The helpers only read the constructor
 * values and keep no state of their own, so they can be called in any order and as often as
 * needed.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.base.VennTextDecoration
import kotlinx.serialization.Serializable

/**
 * A base class for creating button widgets that share a similar structure.
 * This abstract class holds all the common properties for any button, including
 * styling, content, and selected state styling
 */
@Serializable
abstract class BaseStyleButton(
    val width: Int? = null,
    val titles: List<String>? = null,
    val title: String? = null,
    val images: List<String> = emptyList(),
    val capitalised: Boolean? = null,
    val fontColor: ColorConfig? = null,
    val fontSize: Int? = null,
    val fontType: String? = null,
    val imageUrl: String? = null,
    val imagePosition: Alignment? = null,
    val imageTint: ColorConfig? = null,
    val buttonColor: ColorConfig? = null,
    val buttonGradient: List<ColorConfig>? = null,
    val borderRadius: Int? = null,
    val borderWidth: Float? = null,
    val borderColor: ColorConfig? = null,
    val buttonTextDecoration: VennTextDecoration? = null,
    val selectedButtonColor: ColorConfig? = null,
    val selectedButtonTextDecoration: VennTextDecoration? = null,
    val selectedBorderRadius: Int? = null,
    val selectedBorderWidth: Float? = null,
    val selectedBorderColor: ColorConfig? = null,
    val selectedSubBorderStyleType: String? = null,
    val selectedSubBorderColor: ColorConfig? = null,
    val selectedSubBorderWidth: Int? = null,
    val selectedFontColor: ColorConfig? = null,
    val selectedFontSize: Int? = null,
    val selectedFontType: String? = null,
    val selectedTitles: List<String>? = null
) : VLayoutItemAttributes() {

    /**
     * When selected, the colour falls back first to the normal button colour and then to white, so
     * a selected button with no selected colour looks the same as an unselected one.
     */
    fun getButtonColor(isSelected: Boolean): String {
        return if (isSelected) {
            selectedButtonColor?.color ?: buttonColor?.color ?: "#FFFFFF"
        } else {
            // The unselected path never reads selectedButtonColor.
            buttonColor?.color ?: "#FFFFFF"
        }
    }

    /**
     * Returns the title of a specified option.
     * Can be an option for a single option or an option from a list.
     */
    fun getTitle(buttonIndex: Int = -1): String? {
        // Any negative index, including the default -1, returns the single title. A non-negative
        // index reads the titles list instead, so index 3 on a three-item list, or a null list,
        // gives null rather than throwing.
        return if (buttonIndex >= 0) titles?.getOrNull(buttonIndex) else title
    }

    // Generates the Bottom/Top Lines When buttons are selection
    private fun generateSubBorderLine(): BorderStyle? {
        return if (selectedSubBorderStyleType == "top") {
            BorderStyle(
                top = BorderStyle(
                    width = selectedSubBorderWidth ?: 0,
                    color = selectedSubBorderColor?.color ?: "#FFFFFF",
                    cornerRadius = selectedBorderRadius ?: 0
                )
            )
        } else if (selectedSubBorderStyleType == "bottom") {
            BorderStyle(
                bottom = BorderStyle(
                    width = selectedSubBorderWidth ?: 0,
                    color = selectedSubBorderColor?.color ?: "#FFFFFF",
                    cornerRadius = selectedBorderRadius ?: 0
                )
            )
        } else {
            null
        }
    }

    /**
     * Both branches always centre the text and share the same capitalised flag. Missing font
     * settings default to "regular", size 12 and black. Selected styling does not fall back to the
     * normal font fields, so a selected button with only fontSize 16 set is still drawn at 12.
     */
    fun generateTitleLabelTheme(isSelected: Boolean): LabelTheme {
        return if (isSelected) {
            LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = TextStyle(
                    fontStyle = selectedFontType ?: "regular",
                    fontSize = selectedFontSize ?: 12,
                    textColor = selectedFontColor?.color ?: "#000000",
                    capitalise = capitalised ?: false,
                    textDecoration = selectedButtonTextDecoration
                )
            )
        } else {
            LabelTheme(
                textAlignment = LabelAlignment.Center,
                textStyle = TextStyle(
                    fontStyle = fontType ?: "regular",
                    fontSize = fontSize ?: 12,
                    textColor = fontColor?.color ?: "#000000",
                    capitalise = capitalised ?: false,
                    textDecoration = buttonTextDecoration
                )
            )
        }
    }

    /**
     * Each state reads only its own border fields and defaults to a white colour with zero width
     * and radius. The float width is truncated by toInt, so 1.9 becomes 1.
     */
    fun getButtonBorder(isSelected: Boolean): BorderStyle {
        return if (isSelected) {
            BorderStyle(
                color = selectedBorderColor?.color ?: "#FFFFFF",
                width = selectedBorderWidth?.toInt() ?: 0,
                cornerRadius = selectedBorderRadius ?: 0
            )
        } else {
            BorderStyle(
                color = borderColor?.color ?: "#FFFFFF",
                width = borderWidth?.toInt() ?: 0,
                cornerRadius = borderRadius ?: 0
            )
        }
    }

    fun getImage(buttonIndex: Int = -1): String? {
        // The index picks from the images list, not from imageUrl. A negative or out-of-range
        // index gives null.
        return if (buttonIndex >= 0) images.getOrNull(buttonIndex) else null
    }

    fun showImageButton(position: Alignment): Boolean {
        // This is true only when imageUrl is set and imagePosition equals the requested alignment.
        // A null imagePosition never matches, because position cannot be null.
        return imageUrl != null && imagePosition == position
    }
}
