package Th

import kotlin.math.roundToInt

/** kotlin.math, as the lowered files call it. */
object c_2 {
    /** roundToInt. */
    @JvmStatic
    fun a(value: Double): Int = value.roundToInt()
}
