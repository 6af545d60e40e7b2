/*
 * Supplies a constraint block over ConstrainScope. It links layout.e to topAnchor.f, a member of
 * another element's reference, and links layout.d to the stored vertical anchor. Id 1 also adds a
 * third link and sets two dimension descriptions; every other id makes only the first two links.
 * The suppressions let the file reach declarations outside its normal visibility and expose types
 * of narrower visibility.
 */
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
import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.DimensionDescription

class ConstraintTopLayout(
    private val topAnchor: ConstrainedLayoutReference,
    private val targetAnchor: ConstraintLayoutBaseScope.VerticalAnchor,
    private val id: Int
) : Function1<ConstrainScope, Unit> {

    override fun invoke(
        layout: ConstrainScope
    ) {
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
                // Only id 1 passes the descriptions spread and wrap, to layout.b and layout.a
                // respectively; other ids leave both untouched here.
                layout.b(DimensionDescription("spread"))
                layout.a(DimensionDescription("wrap"))
            }

            else -> {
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
