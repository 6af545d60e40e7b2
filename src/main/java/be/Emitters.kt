package be

import kotlinx.coroutines.flow.FlowCollector

/** Emits the value of a result that holds one; a failure emits nothing. */
class a_2<T>(private val result: Be.e_2<T>, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        val held = result
        if (held is Be.d_2<T>) collector.emit(held.b)
    }
}

/** Emits one value. */
@Suppress("UNCHECKED_CAST")
class b_2<T : Any>(@Suppress("UNUSED_PARAMETER") continuation: Any?, private val value: T?) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        collector.emit(value as T)
    }
}
