package app.ui.fragments

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's typefaces by the names a theme gives them (implemented by app.booking.FontProvider):
 * as a Compose font family, or as an Android typeface.
 */
interface FilterState {
    fun fontForName(fontType: String): FontFamily

    fun typefaceForName(fontType: String): Typeface?
}
