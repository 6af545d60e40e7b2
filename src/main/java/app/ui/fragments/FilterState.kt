package app.ui.fragments

import android.graphics.Typeface
import app.booking.FontFamilyHolder

/**
 * The app's typefaces by the names a theme gives them (implemented by app.booking.FontProvider):
 * as a Compose font family, or as an Android typeface.
 */
interface FilterState {
    fun fontForName(fontType: String): FontFamilyHolder

    fun typefaceForName(fontType: String): Typeface?
}
