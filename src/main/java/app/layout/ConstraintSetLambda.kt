/*
 * Builds a constraint block for one element placed against another element's reference and the
 * parent. Invoke picks a branch by index and passes edge pairs to c_2.v and g1_2.r, linking the
 * scope's start, end, top or bottom either to the reference or to the parent. Some branches also
 * call scope.createChain with a ChainStyle named by a string. The reference and index are fixed at
 * construction, so one instance always applies the same branch.
 */
package app.layout

import constraint.*
import constraint.ChainStyle
import constraint.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2

// Constraint block chosen by index, anchoring the scope to the given reference and to its parent.
class ConstraintSetLambda(val reference: ConstrainedLayoutReference, val index: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Indices 0 to 23 have their own branches, and any other value, including negatives, falls
        // to else; several branches make the same calls, e.g. 13 and 14, 17 and 18, 22 and 23, and
        // 4 and 12.
        when(index) {
            // The pairings are the same as in 21, in the other order: end to the parent's end, and
            // bottom to the reference's top.
            0 -> {
                c_2.v(scope.end, scope.parent.end)
                g1_2.r(scope.bottom, reference.top, 0.0f, 6)
            }
            1 -> {
                c_2.v(scope.start, scope.parent.start)
                g1_2.r(scope.bottom, reference.top, 0.0f, 6)
            }
            // The links are the same as in 22, followed by a chain call with the "wrap" style; 3
            // and 5 likewise extend 11, with "preferWrap" and "spread".
            2 -> {
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)
                scope.createChain(ChainStyle("wrap"))
            }
            3 -> {
                g1_2.r(scope.top, reference.top, 0.0f, 6)
                c_2.v(scope.end, scope.parent.end)
                scope.createChain(ChainStyle("preferWrap"))
            }
            4 -> {
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
                c_2.v(scope.end, scope.parent.end)
            }
            5 -> {
                g1_2.r(scope.top, reference.top, 0.0f, 6)
                c_2.v(scope.end, scope.parent.end)
                scope.createChain(ChainStyle("spread"))
            }
            // This is the only branch linking three edges to the reference: top to top, bottom to
            // bottom, and start to its end.
            6 -> {
                g1_2.r(scope.top, reference.top, 0.0f, 6)
                c_2.v(scope.start, reference.end)
                g1_2.r(scope.bottom, reference.bottom, 0.0f, 6)
                scope.createChain(ChainStyle("wrap"))
            }
            7 -> {
                c_2.v(scope.start, reference.end)
                g1_2.r(scope.top, scope.parent.top, 0.0f, 6)
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
            }
            // Top goes to the reference's bottom and the other three edges go to the parent; 16
            // does the same without start.
            8 -> {
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)
                c_2.v(scope.end, scope.parent.end)

            }
            9 -> {

                g1_2.r(scope.top, reference.top, 0.0f, 6)
                c_2.v(scope.start, reference.start)
            }
            10 -> {
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
                c_2.v(scope.start, reference.start)


            }
            11 -> {
                g1_2.r(scope.top, reference.top, 0.0f, 6)
                c_2.v(scope.end, scope.parent.end)
            }
            12 -> {
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
                c_2.v(scope.end, scope.parent.end)

            }
            13 -> {
                c_2.v(scope.start, scope.parent.start)
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
            }
            14 -> {
                c_2.v(scope.start, scope.parent.start)
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
            }
            15 -> {
                c_2.v(scope.start, reference.start)
                c_2.v(scope.end, reference.end)
                g1_2.r(scope.bottom, reference.bottom, 0.0f, 6)

            }
            16 -> {
                c_2.v(scope.end, scope.parent.end)
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)

            }
            17 -> {
                c_2.v(scope.start, reference.start)
                g1_2.r(scope.bottom, reference.bottom, 0.0f, 6)

            }
            18 -> {
                c_2.v(scope.start, reference.start)
                g1_2.r(scope.bottom, reference.bottom, 0.0f, 6)
            }
            19 -> {
                c_2.v(scope.start, scope.parent.start)
                g1_2.r(scope.top, scope.parent.top, 0.0f, 6)
                c_2.v(scope.end, scope.parent.end)
                g1_2.r(scope.bottom, reference.top, 0.0f, 6)

            }
            // Unlike every other call here, this top link passes 24f and 4 instead of 0.0f and 6;
            // otherwise the branch matches 8.
            20 -> {
                g1_2.r(scope.top, reference.bottom, 24f, 4)
                g1_2.r(scope.bottom, scope.parent.bottom, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)

                c_2.v(scope.end, scope.parent.end)


            }
            21 -> {
                g1_2.r(scope.bottom, reference.top, 0.0f, 6)
                c_2.v(scope.end, scope.parent.end)
            }
            22 -> {
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)
            }
            23 -> {
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)
            }
            else -> {
                // This is the default for unknown indices: top goes to the reference's bottom and
                // both horizontal edges go to the parent's.
                g1_2.r(scope.top, reference.bottom, 0.0f, 6)
                c_2.v(scope.start, scope.parent.start)
                c_2.v(scope.end, scope.parent.end)
            }
        }
    }
}
