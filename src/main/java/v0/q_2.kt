package v0

/** A snapshot state list, as the lowered dialog host names the entries it still has to dispose. */
typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
