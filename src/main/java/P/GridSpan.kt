@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The span of the packed value. */
fun b_2(packedValue: Long): GridItemSpan = GridItemSpan(packedValue)
