package app.productcell

import io.sentry.g1_2
import io.sentry.internal.debugmeta.c_2

// Links two anchors of the constrained item to the matching anchors of its parent.
val ProductCellConstraints: y1.a_2.() -> Unit = {
    g1_2.r(e, c.d, 0f, 6)
    c_2.v(f, c.e)
}
