package nj

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow as the lowered code builds it. */
object A_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** MutableStateFlow.value = value, as the lowered code sets it. */
fun <T> MutableStateFlow<T>.k(value: T) {
    this.value = value
}
