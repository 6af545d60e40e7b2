package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels, at the screen's density. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** This many dp in pixels, at the screen's density. */
fun Int.dpToPx(): Int = dp

/** This many dp in pixels, at the screen's density, unrounded. */
fun Int.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

/** This many dp (a fraction allowed) in pixels, at the screen's density. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
