package entries

/** An entry that a keyed registry keeps, one per key. */
interface TrackedEntry
