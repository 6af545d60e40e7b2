package state

import androidx.compose.runtime.MutableState

/** A state change picked by [kind]. Kind 20: the address list's delete state back to hidden with no address. */
class StateLambda(private val state: MutableState<Pair<Boolean, Any?>>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 20) throw IllegalArgumentException("kind $kind")
        state.value = false to null
    }
}
