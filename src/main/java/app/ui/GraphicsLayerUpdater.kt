@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import k0.P0_2
import n6.e0
import k0.*
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Graphics-layer and offset callbacks driven by a captured state; [type] selects the action.
 */
class GraphicsLayerUpdater(
    private val state: P0_2<*>,
    private val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (this.type) {
            // Types 0 to 3 behave identically.
            0, 1, 2, 3 -> {
                val layerScope = value as GraphicsLayerScope
                // Any Number is accepted, so an Int 2 becomes 2.0f.
                layerScope.l((state.value as Number).toFloat())
                Unit
            }
            else -> {
                // Converts the state's dimension to pixels and uses it as the x offset, y stays 0.
                val packedOffset = e0.e(
                    (value as Density).E((state.value as Dp).a),
                    0
                )
                IntOffset(packedOffset)
            }
        }
    }
}
