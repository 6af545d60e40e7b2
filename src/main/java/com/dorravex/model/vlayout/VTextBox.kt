package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.extension.toLabelAlignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.base.VennTextDecoration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VTextBox
 *
 * A box which shows text.
 */
@Serializable
@SerialName("VTextBox")
data class VTextBox(

    /** The corner radius of the background border. */
    val cornerRadius: Float? = null,

    /** The color of the container background. */
    val backgroundColor: ColorConfig? = null,

    /** The padding around the outside edge of the layout item. */
    val padding: Int = 0,

    /** The padding around the top and bottom also of the item*/
    val verticalPadding: Int = 0,

    /**  The string of text to display. */
    val bodyText: String? = null,

    /** Whether the text should be entirely uppercase. */
    val capitalised: Boolean? = null,

    /** Whether the custom font type applies. */
    val customFont: Boolean? = null,

    /** The color of the text. */
    val fontColor: ColorConfig? = null,

    /** The font size of the text. */
    val fontSize: Int? = null,

    /** The type of font for the text (e.g. regular). */
    val fontType: String? = null,

    /**
     * The alignment of the text within the text block.
     * If no value is provided, the text will be centered. */
    val textAlignment: Alignment? = null,

    /** Link used by the text. */
    val link: LinkConfig? = null,

    /** Whether product buttons are allowed to be shown. */
    val showProductButtons: Boolean? = null,

    /** Whether to display the share button. */
    val displayShareButton: Boolean? = null,

    /** When a product attribute is used for the text data. */
    val productAttribute: TextBoxProductAttribute? = null,

    /** The metafield name which is used to get the body text from */
    val metafieldKey: String? = null,

    /** The insets/padding that are placed around the text. */
    val textInset: Padding? = null,

    /** The text that should appear before the text body. */
    val prefix: String? = null,

    /** The amount of spacing to apply between each character of the text block. */
    val textKerning: Float? = null,

    /** indicates the type of content that has been included for the metadata. */
    val contentType: ContentType? = null,

    /** metafieldKey to be used to get product variant metafields */
    val variantMetafieldKey: String? = null,

    /** The full set of text attributes (alignment, text style and padding).
     * If this is set, all other text-related parameters will be ignored.*/
    val textTheme: LabelTheme?=null,

    /** underline, strike-through or none*/
    val textDecoration: VennTextDecoration? = null

) : VLayoutItemAttributes() {

    /**
     * Style used to render the text, rebuilt on every read because this getter has no backing
     * field, so it is never serialized. A non-null textTheme is returned unchanged, and then
     * textAlignment, the font fields, capitalised, textDecoration, textKerning and textInset are
     * all ignored. Otherwise each missing field falls back to a default: Center alignment,
     * "regular" font type, size 16, not capitalised, and Padding.empty for the inset. Decoration,
     * kerning and font color stay null when unset. For example, a box with only fontSize = 20
     * gives centered, regular, size-20, uncapitalised text with empty padding.
     */
    val labelTheme: LabelTheme
        get() = textTheme ?: LabelTheme(
            textAlignment = textAlignment?.toLabelAlignment() ?: LabelAlignment.Center,
            textStyle = TextStyle(
                fontStyle = fontType ?: "regular",
                fontSize = fontSize ?: 16,
                textColor = fontColor?.color,
                capitalise = capitalised ?: false,
                textDecoration = textDecoration,
                textKerning = textKerning
            ),
            padding = textInset ?: Padding.empty
        )
}
