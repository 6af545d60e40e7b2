package app.productcell

import y1.a
import y1.b
import y1.c
import y1.d
import y1.e
import y1.f
import y1.g
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2
import androidx.constraintlayout.compose.ConstrainScope

// Links two anchors of the constrained item to the matching anchors of its parent.
val ProductCellConstraints: ConstrainScope.() -> Unit = {
    g1_2.r(e, c.d, 0f, 6)
    c_2.v(f, c.e)
}
