package app.booking

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

/** A Compose font family, as the font provider hands it to Compose text. */
typealias FontFamilyHolder = FontFamily

/** The Compose font family of this typeface. */
fun Typeface.toFontFamilyHolder(): FontFamilyHolder = FontFamily(this)
