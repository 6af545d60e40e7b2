/*
 * Builds a Modifier from an ImageTheme's width, height and multiplier, with mode choosing which of
 * these are passed as floats to c_2.f, c_2.r and a_2.c. Every theme value a mode reads is asserted
 * with !!, so a missing value throws NullPointerException when invoked.
 */
package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.ImageTheme

// The mode selects which of the theme's dimensions are applied to the modifier
class ImageSizeModifier(
    val theme: ImageTheme?,
    val mode: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        when (mode) {
            0 -> {
                // Width times multiplier (defaulting to 1.0f) goes to c_2.f, then the raw width
                // goes to c_2.r. For example, width 100 with multiplier 1.5 passes 150f, then
                // 100f.
                val width = theme?.width!!
                val base = androidx.compose.foundation.layout.c_2.f(
                    p1, width.toFloat() * (theme!!.multiplier ?: 1.0f)
                )
                return androidx.compose.foundation.layout.c_2.r(base, theme.width!!.toFloat())
            }

            1 -> {
                val height = theme?.height!!
                val base = androidx.compose.foundation.layout.c_2.r(p1, height.toFloat())
                return androidx.compose.foundation.layout.c_2.f(
                    base, theme!!.height!!.toFloat() * (theme.multiplier ?: 1.0f)
                )
            }

            2 -> {
                val base = androidx.compose.foundation.layout.c_2.r(p1, theme!!.width!!.toFloat())
                return androidx.compose.foundation.layout.c_2.f(base, theme.height!!.toFloat())
            }

            3 -> {
                return androidx.compose.foundation.layout.c_2.f(p1, theme!!.height!!.toFloat())
            }

            4 -> {
                return androidx.compose.foundation.layout.c_2.r(p1, theme!!.width!!.toFloat())
            }

            else -> {
                // Passes the reciprocal of the multiplier, so 2.0 gives 0.5; a multiplier of 0
                // makes 1 / ratio infinite.
                val ratio = theme!!.multiplier!!
                return androidx.compose.foundation.layout.a_2.c(p1, 1 / ratio, true)
            }
        }
    }
}
