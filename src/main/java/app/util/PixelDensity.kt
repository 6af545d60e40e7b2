package app.util

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The screen density an offset block measures in (the gallery's page indicator). */
class PixelDensity(private val density: Density) {
    /** dp in whole pixels. */
    fun roundToPx(dp: Float): Int = with(density) { Dp(dp).roundToPx() }
}
