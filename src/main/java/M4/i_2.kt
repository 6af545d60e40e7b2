package M4

import coil.size.Dimension
import coil.size.Scale

/** coil's size helpers: a dimension in pixels ([e], the undefined one by the scale), the original size ([a]). */
object i_2 {
    @JvmField
    val a: coil.size.Size = coil.size.Size.ORIGINAL

    @JvmStatic
    fun e(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
