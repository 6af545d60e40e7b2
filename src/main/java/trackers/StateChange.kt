package trackers

/** A new state, handed to each observer. */
class StateChange(@JvmField val state: Any?)
