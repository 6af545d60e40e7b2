package app.runtime

import androidx.compose.runtime.MutableState

/** A snapshot mutable state, as the font state's callback sets it. */
class MutableStateImpl(state: MutableState<Any?>) : MutableState<Any?> by state
