package snapshots

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** The alphabet bar's letter positions (letter index to y offset), a snapshot state map. */
typealias SnapshotItems = SnapshotStateMap<Any?, Any?>
