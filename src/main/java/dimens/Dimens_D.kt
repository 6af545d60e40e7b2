package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp (a fraction allowed) in pixels, at the screen's density. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
