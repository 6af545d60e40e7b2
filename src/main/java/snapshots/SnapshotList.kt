package snapshots

/** A snapshot state list under the name the lowered effects use. */
typealias SnapshotList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
