package app.anchorpairs

import constraint.ChainStyle
import constraint.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstrainScope
import y1.HorizontalLinks
import y1.VerticalLinks

/**
 * A constraint block under [reference] and after [anchor]: kind 1 (cell6's note) sits below the
 * reference, from the anchor to the parent's end, its width spread and its text wrapped.
 */
class PairAnchorLambda(
    private val reference: ConstrainedLayoutReference,
    private val anchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        HorizontalLinks.r(scope.top, reference.bottom, 0f, 6)
        VerticalLinks.v(scope.start, anchor)
        VerticalLinks.v(scope.end, scope.parent.end)
        if (kind == 1) scope.width = ChainStyle("spread")
    }
}
