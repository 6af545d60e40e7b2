package app.ui.fragments

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts the theme's and the layouts' dp values to pixels at the screen's density. */
object DimenUtils {
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    fun dpToPx(dp: Int): Int = (dp * density).roundToInt()

    fun toPx(dp: Int): Int = dpToPx(dp)

    fun spiceDip(dp: Int): Int = dpToPx(dp)

    fun dpFloatToPx(dp: Float): Int = (dp * density).roundToInt()
}
