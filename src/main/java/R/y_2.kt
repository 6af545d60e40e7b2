package R

/** The staggered grid's column cells (StaggeredGridCells), as the lowered code names them. */
typealias y_2 = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
