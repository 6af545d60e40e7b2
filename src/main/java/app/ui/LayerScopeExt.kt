package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** GraphicsLayerScope.rotationZ = degrees, as GraphicsLayerUpdater names it. */
internal fun GraphicsLayerScope.l(degrees: Float) {
    rotationZ = degrees
}

/** Density.roundToPx(dp), as GraphicsLayerUpdater names it. */
internal fun Density.E(dp: Float): Int = dp.dp.roundToPx()

/** The dp value as a float, as GraphicsLayerUpdater names it. */
internal val Dp.a: Float get() = value
