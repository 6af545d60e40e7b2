package app.imageswipe

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints between two vertical anchors.
 * - kind 0: start and end linked to the anchors, top linked to the parent's top; width fills the constraints.
 * - kind 1: start and end linked to the anchors, bottom linked to the parent's bottom; width fills the constraints.
 */
class ConstrainAnchors(
    private val startAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val kind: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Any kind other than 0 takes the bottom-attached branch.
            when (kind) {
                0 -> {
                    // Between the anchors, attached to the parent's top
                    val p = parent
                    start.linkTo(startAnchor)
                    end.linkTo(endAnchor)
                    // Only one vertical edge is linked, so the height stays the element's own and
                    // it hangs from the top.
                    top.linkTo(p.top)
                    // Without fillToConstraints the width would wrap its content and be centred
                    // between the anchors instead of spanning them.
                    width = Dimension.fillToConstraints
                }
                else -> {
                    // Between the anchors, attached to the parent's bottom
                    val p = parent
                    start.linkTo(startAnchor)
                    end.linkTo(endAnchor)
                    bottom.linkTo(p.bottom)
                    width = Dimension.fillToConstraints
                }
            }
        }
    }
}
