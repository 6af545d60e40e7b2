/*
 * Supplies a constraint block as a function over ConstrainScope. It links layout.g to the stored
 * horizontal anchor through the HorizontalLinks alias, with the extra arguments 0f and 6. It then
 * links layout.d to the stored vertical anchor through the VerticalLinks alias.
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

class ConstraintBottomLayout(
    private val bottomAnchor: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val targetAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val id: Int
): Function1<ConstrainScope, Unit> {

    override fun invoke(
        layout: ConstrainScope
    ) {
        g1_2.r(
            layout.g,
            bottomAnchor,
            0f,
            6
        )
        c_2.v(layout.d, targetAnchor)
    }
}
