@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package constraint

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription

// Constraint layout (compose) under the names the cell constraint blocks use.
typealias ConstrainedLayoutReference = androidx.constraintlayout.compose.ConstrainedLayoutReference
/** A dimension by its spec name: "spread" (fill to constraints), "wrap", "preferWrap". */
fun ChainStyle(spec: String): Dimension = DimensionDescription(spec)

/** The parent the block is constrained in. */
val ConstrainScope.reference: ConstrainedLayoutReference get() = parent

val ConstrainedLayoutReference.topRef: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
val ConstrainedLayoutReference.bottomRef: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom
val ConstrainedLayoutReference.startAnchor: ConstraintLayoutBaseScope.VerticalAnchor get() = start
val ConstrainedLayoutReference.endAnchor: ConstraintLayoutBaseScope.VerticalAnchor get() = end

/** The horizontal dimension (width). */
fun ConstrainScope.horizontalChain(dimension: Dimension) {
    width = dimension
}

/** The vertical dimension (height). */
fun ConstrainScope.verticalChain(dimension: Dimension) {
    height = dimension
}

/** The width, as the constraint set blocks name it. */
fun ConstrainScope.createChain(dimension: Dimension) = horizontalChain(dimension)
