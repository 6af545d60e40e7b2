package elevation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import discover.cell.withShadow

/** A list cell's themed elevation as lowered files call it. */
object ElevationModifiers {
    /**
     * A shadow of [elevation] dp in [shape] (a rectangle when null); an unspecified elevation (NaN, the callers'
     * value for a theme without one) or 0 draws none. [defaults] is the lowered call's default mask.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun elevation(modifier: Modifier, elevation: Number, shape: Shape?, defaults: Int): Modifier =
        if (elevation.toFloat().isNaN()) modifier else modifier.withShadow(elevation.toInt(), shape)
}
