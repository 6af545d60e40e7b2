package Df

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

/*
 * The constraint blocks of app.ui.productcell's ProductOptionsContent (its product cell, kind 0): the image at
 * the top start, the note under the heading, the stock line under the image, the quantity picker at the end
 * under the image (d_2 kind 0) and the loyalty badges at the top after the image (d_2 kind 1).
 */
class a_2 private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }

    companion object {
        @JvmField val a = a_2()
    }
}

class b_2(private val heading: ConstrainedLayoutReference, private val barrier: HorizontalAnchor, private val kind: Int) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(heading.bottom)
        scope.start.linkTo(heading.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}

class c_2(private val stockBarrier: HorizontalAnchor, private val barrier: HorizontalAnchor, private val kind: Int) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(stockBarrier)
        scope.start.linkTo(scope.parent.start)
    }
}

class d_2(private val anchor: Any, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (kind == 0) {
            scope.top.linkTo(anchor as HorizontalAnchor)
            scope.end.linkTo(scope.parent.end)
        } else {
            scope.top.linkTo(scope.parent.top)
            scope.start.linkTo(anchor as VerticalAnchor)
        }
    }
}
