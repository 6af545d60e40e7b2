package constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A constrain block over a sibling reference, as the cells' inline constraint layouts build it by kind. Kind 7
 * (the one written, for a struck-through original price) puts the item just below [reference], start-aligned
 * with it.
 */
class ConstrainLambda(private val reference: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.start.linkTo(reference.start)
    }
}
