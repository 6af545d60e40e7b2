package v0

/** A snapshot state map, as the lowered brands list names the letter positions of its alphabet bar. */
typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
