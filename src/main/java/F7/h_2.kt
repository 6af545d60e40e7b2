package F7

import androidx.compose.ui.text.font.FontWeight
import com.dorravex.model.config.FontType
import com.dorravex.model.config.toFontType

/** A theme's font name ("bold", "secondarylight", ...; see FontType) as Compose font weight and style. */
object h_2 {
    /** Bold, Medium or Light for those font types (primary or secondary), else Normal. */
    @JvmStatic
    fun H0(fontStyle: String): FontWeight = when (fontStyle.toFontType()) {
        FontType.Bold, FontType.SecondaryBold -> FontWeight.Bold
        FontType.Medium, FontType.SecondaryMedium -> FontWeight.Medium
        FontType.Light, FontType.SecondaryLight -> FontWeight.Light
        else -> FontWeight.Normal
    }

    /** The FontStyle value: 1 (Italic) for the italic font types, else 0 (Normal). */
    @JvmStatic
    fun G0(fontStyle: String): Int = when (fontStyle.toFontType()) {
        FontType.Italic, FontType.SecondaryItalic -> 1
        else -> 0
    }
}
