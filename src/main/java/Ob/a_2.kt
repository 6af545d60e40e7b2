package Ob

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

/** A live data observer that keeps each value in a compose state ([kind] 5: observeAsState's). */
class a_2(private val state: MutableState<*>, @Suppress("unused") private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
