/*
 * Applies one of three constraint sets to a ConstrainScope, picked by mode and built from two
 * anchor references, so that an instance can be passed as the constraint lambda of constrainAs.
 */
package ui.modules

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLambda2(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
    private val mode: Int,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            // Mode 0 spans startAnchor horizontally and sits below endAnchor.
            0 -> {
                scope.start.linkTo(startAnchor.start)
                scope.end.linkTo(startAnchor.end)
                scope.top.linkTo(endAnchor.bottom)
            }
            // Mode 1 sits below startAnchor and spans endAnchor horizontally.
            1 -> {
                scope.top.linkTo(startAnchor.bottom)
                scope.start.linkTo(endAnchor.start)
                scope.end.linkTo(endAnchor.end)
            }
            else -> {
                // Any other mode takes its start and top from startAnchor and its end from
                // endAnchor.
                scope.start.linkTo(startAnchor.start)
                scope.top.linkTo(startAnchor.top)
                scope.end.linkTo(endAnchor.end)
            }
        }
    }
}
