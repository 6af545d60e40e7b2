package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.shadow with its clip and colours at their defaults (the lowered call's default mask). */
object ShadowModifiers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun shadow(modifier: Modifier?, elevation: Float, shape: Shape, defaults: Int): Modifier =
        (modifier ?: Modifier).shadow(elevation.dp, shape)
}
