@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.Modifier

/** Row's scope (the foundation's RowScopeInstance) as the lowered files reach it, with its weight modifier. */
object RowScopeInstance {
    val INSTANCE: RowScopeInstance get() = this

    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(androidx.compose.foundation.layout.RowScopeInstance) { modifier.weight(weight, fill) }
}
