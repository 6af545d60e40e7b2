@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** A lazy grid item's span scope and span, as the lowered code names them. */
typealias b_2 = GridItemSpan

/** The span of the packed value. */
fun b_2(packedValue: Long): GridItemSpan = GridItemSpan(packedValue)
