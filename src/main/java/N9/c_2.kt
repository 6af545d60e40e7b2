package N9

import androidx.core.provider.FontsContractCompat

/**
 * The style extractors of the font matching, by kind (the merged lambda class): kind 5 reads a font info's
 * weight and italic flag.
 */
class c_2(private val kind: Int) {
    /** The font's weight. */
    fun weight(font: FontsContractCompat.FontInfo): Int = font.weight

    /** Whether the font is italic. */
    fun italic(font: FontsContractCompat.FontInfo): Boolean = font.isItalic
}
