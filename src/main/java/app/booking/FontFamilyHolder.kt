package app.booking

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

/** The Compose font family of this typeface. */
fun Typeface.toFontFamilyHolder(): FontFamily = FontFamily(this)
