package util

import androidx.media3.common.util.Util

object MathUtils {
    /** [value] kept within [min, max]. */
    @JvmStatic
    fun constrain(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}
