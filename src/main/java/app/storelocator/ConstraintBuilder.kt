/*
 * Holds three shared constraint lambdas for a ConstraintLayout child. The value field picks the
 * branch, and invoke links the child's anchors to the matching parent anchors on the
 * ConstrainScope it receives. Top and bottom go through g1_2.r with 0.0f and 6, while start and
 * end go through c_2.v.
 */
package app.storelocator

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2
import kotlin.Unit
import kotlin.jvm.internal.Lambda

// 0: all four edges to the parent; 1: bottom, start and end; 2: top, start and end
class ConstraintBuilder(arity: Int, val value: Int) :
    Lambda<Unit>(arity), Function1<ConstraintScope, Unit> {
    override fun invoke(scope: ConstraintScope) {
        // Any value other than 0 or 1 falls to the else branch, and constrainCenter, built with 2,
        // lands there.
        when (this.value) {
            0 -> {
                g1_2.r(scope.top, scope.parent.top, 0.0f, 6)
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)
                c_2.v(scope.end, scope.parent.end)
            }

            1 -> {
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)
                c_2.v(scope.end, scope.parent.end)
            }

            else -> {
                g1_2.r(scope.top, scope.parent.top, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)
                c_2.v(scope.end, scope.parent.end)
            }
        }
    }

    companion object {
        /**
         * Built with value 0, so invoke links all four edges.
         */
        val constrainTopStart: ConstraintBuilder = ConstraintBuilder(1, 0)

        /**
         * Value 1 leaves the top edge unlinked.
         */
        val constrainBottom: ConstraintBuilder = ConstraintBuilder(1, 1)

        val constrainCenter: ConstraintBuilder = ConstraintBuilder(1, 2)
    }
}
