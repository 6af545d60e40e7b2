package snapshots

/** The snapshot list of the states an animated content shows. */
typealias SnapshotStateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
