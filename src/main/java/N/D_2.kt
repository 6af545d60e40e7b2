@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

/** The column scope that inlined columns hand their content. */
object D_2 {
    @JvmField val a: ColumnScope = ColumnScopeInstance
}
