/*
 * Constrains a ConstraintLayout child's top, bottom and start to its parent, centring it
 * vertically with no end constraint.
 */
package productcell3

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

object PriceLabelConstraints : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(createRefsFor: ConstrainScope) {
        with(createRefsFor) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
