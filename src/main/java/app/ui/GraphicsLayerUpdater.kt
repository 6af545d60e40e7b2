@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import E0.S_2
import k0.P0_2
import n6.e0
import k0.*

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
                val layerScope = value as S_2
                // Any Number is accepted, so an Int 2 becomes 2.0f.
                layerScope.l((state.value as Number).toFloat())
                Unit
            }
            else -> {
                // Converts the state's dimension to pixels and uses it as the x offset, y stays 0.
                val packedOffset = e0.e(
                    (value as s1.b_2).E((state.value as s1.e_2).a),
                    0
                )
                s1.h_2(packedOffset)
            }
        }
    }
}
