@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package R

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlotCache
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/** The grid's slots, cached per density and constraints. */
fun s(calculation: Density.(Constraints) -> LazyStaggeredGridSlots): Any = LazyStaggeredGridSlotCache(calculation)
