package Q

import androidx.compose.runtime.State

/** A lazy layout's nearest range state (foundation's LazyLayoutNearestRangeState is a State of it). */
typealias E_2 = State<IntRange>
