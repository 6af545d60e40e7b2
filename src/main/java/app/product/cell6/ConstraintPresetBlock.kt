/*
 * Supplies four reusable constraint presets chosen by an integer type code, shared as companion
 * instances so callers reuse one object per preset. Each invocation reads the scope's reference
 * and pairs some of the element's edges with that reference's matching edges. Only types 0 and 1
 * set chain styles: type 0 pairs bottom and end with a spread horizontal chain, and type 1 pairs
 * top and end with wrap chains on both axes.
 */
package app.product.cell6

import constraint.*
import constraint.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2

class ConstraintPresetBlock(
    private val type: Int,
) : (ConstrainScope) -> Unit {
    /**
     * The constructor is public and accepts any Int. Any value other than 0, 1 or 2 takes the else
     * branch, so only four behaviours exist.
     */
    companion object {
        val spreadHorizontal = ConstraintPresetBlock(0)
        val wrapHorizontal = ConstraintPresetBlock(1)
        val spreadVertical = ConstraintPresetBlock(2)
        val wrapVertical = ConstraintPresetBlock(3)
    }

    override fun invoke(scope: ConstrainScope) {
        when (type) {
            0 -> {
                val ref = scope.reference
                g1_2.r(scope.bottom, ref.bottomRef, 0.0f, 6)
                c_2.v(scope.end, ref.endAnchor)
                scope.horizontalChain(ChainStyle("spread"))
            }
            // The only preset that sets both a horizontal and a vertical chain.
            1 -> {
                val ref = scope.reference
                g1_2.r(scope.top, ref.topRef, 0.0f, 6)
                c_2.v(scope.end, ref.endAnchor)
                scope.horizontalChain(ChainStyle("wrap"))
                scope.verticalChain(ChainStyle("wrap"))
            }
            // Types 2 and 3 set no chain at all, whatever their companion names say. They differ
            // only in pairing start versus end; both pair top and bottom.
            2 -> {
                val ref = scope.reference
                c_2.v(scope.start, ref.startAnchor)
                g1_2.r(scope.top, ref.topRef, 0.0f, 6)
                g1_2.r(scope.bottom, ref.bottomRef, 0.0f, 6)
            }
            else -> {
                val ref = scope.reference
                c_2.v(scope.end, ref.endAnchor)
                g1_2.r(scope.top, ref.topRef, 0.0f, 6)
                g1_2.r(scope.bottom, ref.bottomRef, 0.0f, 6)
            }
        }
    }
}
