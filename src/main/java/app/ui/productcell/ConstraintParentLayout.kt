/*
 * A single shared, stateless constraint block. It ties three members of the scope to members of
 * layout.c: two through the HorizontalLinks alias and one through the VerticalLinks alias.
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

object ConstraintParentLayout : Function1<ConstrainScope, Unit> {
    override fun invoke(layout: ConstrainScope) {
        g1_2.r(layout.e, layout.c.d, 0f, 6)
        g1_2.r(layout.g, layout.c.f, 0f, 6)
        c_2.v(layout.d, layout.c.c)
    }
}
