package v0

import androidx.compose.runtime.snapshots.StateObject

/** A snapshot state object, as the lowered derived state's read observer names it. */
typealias y_2 = StateObject
