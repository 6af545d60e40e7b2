@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package R

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlotCache
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/** foundation's staggered grid state (VennUtilsKt's carousel; the build's R.x_2 is another file's lane state). */
typealias x_2S = LazyStaggeredGridState

/** The grid's slots, cached per density and constraints. */
fun s(calculation: Density.(Constraints) -> LazyStaggeredGridSlots): Any = LazyStaggeredGridSlotCache(calculation)
