@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package Ad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A vertical staggered grid's columns: the width inside the padding split into [cells] with the arrangement's
 * spacing, each column's start where the arrangement puts it.
 */
fun e_2(padding: PaddingValues, cells: StaggeredGridCells, arrangement: Arrangement.Horizontal): Density.(Constraints) -> LazyStaggeredGridSlots =
    { constraints ->
        val available = constraints.maxWidth -
            (padding.calculateStartPadding(LayoutDirection.Ltr) + padding.calculateEndPadding(LayoutDirection.Ltr)).roundToPx()
        val sizes = with(cells) { calculateCrossAxisCellSizes(available, arrangement.spacing.roundToPx()) }
        val positions = IntArray(sizes.size)
        with(arrangement) { arrange(available, sizes, LayoutDirection.Ltr, positions) }
        LazyStaggeredGridSlots(positions, sizes)
    }
