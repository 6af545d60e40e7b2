@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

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
import y1.a_2
import y1.b_2
import y1.d_2
import y1.j_2
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ConstraintTopLayout(
    private val topAnchor: b_2,
    private val targetAnchor: d_2,
    private val id: Int
) : Function1<a_2, Unit> {

    override fun invoke(
        layout: a_2
    ) {
        // Both branches set the same first two links; only id 1 also links f and applies the
        // spread and wrap values.
        when (id) {
            1 -> {
                g1_2.r(
                    layout.e,
                    topAnchor.f,
                    0f,
                    6
                )
                c_2.v(layout.d, targetAnchor)
                c_2.v(layout.f, layout.c.e)
                layout.b(j_2("spread"))
                layout.a(j_2("wrap"))
            }

            else -> {
                // This must stay in step with the first two calls of the id 1 branch.
                g1_2.r(
                    layout.e,
                    topAnchor.f,
                    0f,
                    6
                )
                c_2.v(
                    layout.d,
                    targetAnchor
                )
            }
        }
    }
}
