package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow into a collector. */
object FlowCollection {
    suspend fun <T> collectInto(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
}
