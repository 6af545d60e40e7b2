package com.dorravex.model.config

/**
 * The app's ten bundled typefaces a theme can name for a text style (regular, bold, italic,
 * medium and light, in the primary and the secondary family).
 */
enum class FontType {
    Regular,
    Bold,
    Italic,
    Medium,
    Light,
    SecondaryBold,
    SecondaryItalic,
    SecondaryLight,
    SecondaryMedium,
    SecondaryRegular,
}

/** The font type a theme names ("bold", "secondaryMedium", ... in any case); Regular for any other name. */
fun String.toFontType(): FontType = FontType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: FontType.Regular
