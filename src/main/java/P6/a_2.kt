package P6

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A toggle's state: [c] the value it shows, which a change brings in line with [a] (the value its source
 * gives now) before the change is handed on.
 */
class a_2(private val source: () -> Any?) {
    val c: MutableState<Any?> = mutableStateOf(source())

    fun a(): Any? = source()
}
