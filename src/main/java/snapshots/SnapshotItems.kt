package snapshots

/** The alphabet bar's letter positions (letter index to y offset), a snapshot state map. */
typealias SnapshotItems = v0.t_2
