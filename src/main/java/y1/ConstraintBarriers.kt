@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y1

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReference

/** What createRefs hands back: the refs are made by the scope [b] that owns it. */
class ScopeRefs(val b: ConstraintLayoutScope)

/** createRefs, as app.ui.productcell's ProductOptionsContent reads it (its owner scope makes each ref). */
fun ConstraintLayoutScope.h() = ScopeRefs(this)

/**
 * The scope's barriers around the given refs, as ProductOptionsContent calls them (statics of the scope in
 * the lowered code, margin 0): the end barrier (i), the bottom barrier (c) and the top barrier (d).
 */
object Barriers {
    @JvmStatic
    fun i(scope: ConstraintLayoutScope, refs: Array<LayoutReference>): ConstraintLayoutBaseScope.VerticalAnchor =
        scope.createEndBarrier(*refs)

    @JvmStatic
    fun c(scope: ConstraintLayoutScope, refs: Array<LayoutReference>): ConstraintLayoutBaseScope.HorizontalAnchor =
        scope.createBottomBarrier(*refs)

    @JvmStatic
    fun d(scope: ConstraintLayoutScope, refs: Array<LayoutReference>): ConstraintLayoutBaseScope.HorizontalAnchor =
        scope.createTopBarrier(*refs)
}
