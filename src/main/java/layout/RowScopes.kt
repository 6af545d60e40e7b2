@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Modifier

/** The scope of a cell's image box content (UiUtils.ProductCellWrapper's extra content, a BoxWithConstraints). */
typealias ProductImageScope = BoxWithConstraintsScope

/** Row's scope (the foundation's RowScopeInstance) as the lowered files reach it, with its weight modifier. */
object RowScopeInstance {
    val INSTANCE: RowScopeInstance get() = this

    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(weight, fill) }
}
