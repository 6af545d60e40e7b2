package P

import androidx.compose.foundation.lazy.grid.GridCells

/** A grid of [count] fixed columns. */
fun a_2(count: Int): GridCells = GridCells.Fixed(count)
