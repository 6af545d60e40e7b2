package nj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow whose collection runs [block] on the collector (the lowered `flow { ... }`). */
class k0_2<T>(private val block: suspend (FlowCollector<T>) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = block(collector)
}

/**
 * [upstream] with its failures caught (the lowered `catch { ... }`): an exception other than a cancellation ends the
 * flow and goes to [action].
 */
@Suppress("UNCHECKED_CAST")
class F_2<T>(private val upstream: Flow<T>, private val action: suspend (FlowCollector<Any?>, Throwable) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var downstreamFailure: Throwable? = null
        try {
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        downstreamFailure = e
                        throw e
                    }
                }
            })
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e === downstreamFailure) throw e
            action(collector as FlowCollector<Any?>, e)
        }
    }
}
