package constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A constrain block over a sibling reference, as the loyalty rows' constraint layouts build it by kind: 2 the
 * transaction's id below its date, 3 the points change at the end, level with the id, 4 the total below the points
 * change at the end, 17 the tier's button centred below its image.
 */
class RefConstraint(private val reference: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            2 -> {
                scope.top.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
            }
            3 -> {
                scope.top.linkTo(reference.top)
                scope.end.linkTo(scope.parent.end)
            }
            4 -> {
                scope.top.linkTo(reference.bottom)
                scope.end.linkTo(scope.parent.end)
            }
            else -> {
                scope.top.linkTo(reference.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }
}
