/*
 * Turns an index into a constraint block: invoking it passes pairs of the scope's edges and the
 * parent's matching edges to c_2.v and g1_2.r, and the index decides which edges are paired.
 */
package app.layout

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2

class ConstraintPresetLambda(val index: Int) : (ConstraintScope) -> Unit {

    companion object {
        /**
         * These are shared instances, one per handled index; presetThree reaches the else branch.
         */
        val presetZero = ConstraintPresetLambda(0)
        val presetOne = ConstraintPresetLambda(1)
        val presetTwo = ConstraintPresetLambda(2)
        val presetThree = ConstraintPresetLambda(3)
    }
    override fun invoke(scope: ConstraintScope) {
        // Index 0 and every index other than 1 or 2 pair all four edges, differing only in whether
        // top or bottom goes first; 1 leaves top unpaired and 2 pairs only end and top.
        when(index) {
            0 -> {
                c_2.v(scope.start, scope.parent.start)
                c_2.v(scope.end, scope.parent.end)
                g1_2.r(scope.top, scope.parent.top, 0.0f, 6)
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
            }
            1 -> {
                c_2.v(scope.start, scope.parent.start)
                c_2.v(scope.end, scope.parent.end)
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
            }
            2 -> {
                c_2.v(scope.end, scope.parent.end)
                g1_2.r(scope.top, scope.parent.top, 0.0f, 6)
            }
            else -> {
                c_2.v(scope.start, scope.parent.start)
                c_2.v(scope.end, scope.parent.end)
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
                g1_2.r(scope.top, scope.parent.top, 0.0f, 6)

            }
        }
    }

}
