/*
 * Places an element on one side of the shared vertical anchor priceEnd, with the type code
 * choosing the side. Type 0 pairs start with the reference's start and end with priceEnd. Any
 * other type pairs start with priceEnd and end with the reference end. Both use a spread
 * horizontal chain, and only type 0 also pairs the bottom.
 */
package app.product.cell6

import constraint.*
import constraint.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstrainScope
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2

class SpreadConstraintBlock(
    private val priceEnd: ConstraintLayoutBaseScope.VerticalAnchor,
    private val type: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Read once before the branch, because both branches take anchors from the same reference.
        val ref = scope.reference
        when (type) {
            0 -> {
                c_2.v(scope.start, ref.startAnchor)
                g1_2.r(scope.top, ref.topRef, 0.0f, 6)
                g1_2.r(scope.bottom, ref.bottomRef, 0.0f, 6)
                c_2.v(scope.end, priceEnd)
                scope.horizontalChain(ChainStyle("spread"))
            }
            else -> {
                g1_2.r(scope.top, ref.topRef, 0.0f, 6)
                c_2.v(scope.end, ref.endAnchor)
                // The start side uses priceEnd, so this element sits after whatever type 0 places
                // before that anchor.
                c_2.v(scope.start, priceEnd)
                scope.horizontalChain(ChainStyle("spread"))
            }
        }
    }
}
