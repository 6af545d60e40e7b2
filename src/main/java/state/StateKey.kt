package state

import kotlinx.coroutines.flow.StateFlow

/** Written gap (in no file): the keys of a holder's keyed state; the address list's dispatcher reads the target. */
enum class StateKey { TARGET }

/** Written gap (in no file): a holder of keyed state values, the latest in [stateFlow]. */
class StateHolder(val stateFlow: StateFlow<Map<StateKey, Any?>>)
