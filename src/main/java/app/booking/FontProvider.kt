/*
 * Supplies typefaces and Compose font families for named font styles, using ten typefaces loaded
 * once when the provider is built. typefaceFor maps a FontType to its field. typefaceForName
 * converts a string with toFontType before that lookup. fontForName matches the raw string itself
 * and wraps the typeface with toFontFamilyHolder.
 */
package app.booking

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import app.ui.fragments.FilterState
import com.dorravex.model.config.FontType
import com.dorravex.model.config.toFontType

class FontProvider(context: Context) : FilterState {
    // Font resource ids
    private val lightTypeface = TypefaceLoader.load(context, 2131296258)
    private val mediumTypeface = TypefaceLoader.load(context, 2131296259)
    private val regularTypeface = TypefaceLoader.load(context, 2131296260)
    private val boldTypeface = TypefaceLoader.load(context, 2131296256)
    private val italicTypeface = TypefaceLoader.load(context, 2131296257)
    private val secondaryLightTypeface = TypefaceLoader.load(context, 2131296264)
    private val secondaryMediumTypeface = TypefaceLoader.load(context, 2131296265)
    private val secondaryRegularTypeface = TypefaceLoader.load(context, 2131296266)
    private val secondaryBoldTypeface = TypefaceLoader.load(context, 2131296262)
    private val secondaryItalicTypeface = TypefaceLoader.load(context, 2131296263)

    /**
     * The when has no else branch, so it covers every FontType case, and any new case must be
     * added here for the code to compile.
     */
    fun typefaceFor(fontType: FontType): Typeface? = when (fontType) {
        FontType.Regular -> regularTypeface
        FontType.Bold -> boldTypeface
        FontType.Italic -> italicTypeface
        FontType.Medium -> mediumTypeface
        FontType.Light -> lightTypeface
        FontType.SecondaryBold -> secondaryBoldTypeface
        FontType.SecondaryItalic -> secondaryItalicTypeface
        FontType.SecondaryLight -> secondaryLightTypeface
        FontType.SecondaryMedium -> secondaryMediumTypeface
        FontType.SecondaryRegular -> secondaryRegularTypeface
    }

    override fun typefaceForName(fontType: String): Typeface? = typefaceFor(fontType.toFontType())

    /**
     * Names are matched exactly and in lower case. An unlisted name such as "Bold" yields
     * FontFamily.Default, while a listed name whose typeface is null falls back to
     * Typeface.DEFAULT wrapped by toFontFamilyHolder. Because this skips toFontType, it can give a
     * different result than typefaceForName for the same string.
     */
    override fun fontForName(fontType: String): FontFamily {
        return when (fontType) {
            "bold" -> boldTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "italic" -> italicTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "medium" -> mediumTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "light" -> lightTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "regular" -> regularTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "secondarybold" -> secondaryBoldTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "secondaryitalic" -> secondaryItalicTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "secondarylight" -> secondaryLightTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "secondarymedium" -> secondaryMediumTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            "secondaryregular" -> secondaryRegularTypeface?.toFontFamilyHolder() ?: Typeface.DEFAULT.toFontFamilyHolder()
            else -> FontFamily.Default
        }
    }
}
