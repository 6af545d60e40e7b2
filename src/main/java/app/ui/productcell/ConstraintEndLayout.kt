/*
 * Supplies a constraint block over ConstrainScope that links one member of the scope to the stored
 * anchor and another to a member of layout.c. Only the first argument of the horizontal link
 * depends on the id.
 */
package app.ui.productcell

import y1.a
import y1.b
import y1.c
import y1.d
import y1.e
import y1.f
import y1.g
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstraintEndLayout(
    private val endAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val id: Int,
): Function1<ConstrainScope, Unit> {

    override fun invoke(
        layout: ConstrainScope
    ) {
        // Ids 0 and 2 link layout.g to endAnchor, and every other id links layout.e instead. The
        // link from layout.f to layout.c.e is the same in both branches.
        when (id) {
            0, 2 -> {
                c_2.v(
                    layout.f,
                    layout.c.e
                )
                g1_2.r(
                    layout.g,
                    endAnchor,
                    0f,
                    6
                )
            }

            else -> {
                c_2.v(
                    layout.f,
                    layout.c.e
                )
                g1_2.r(
                    layout.e,
                    endAnchor,
                    0f,
                    6
                )
            }
        }
    }
}
