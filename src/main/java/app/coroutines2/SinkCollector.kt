package app.coroutines2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Written gap (in no file): the collector that [WrappedFlow] makes for each collect call; it hands each
 * list that the source emits to [collector] through the repository's listStep, without its last skipEnd items.
 */
class SinkCollector(val collector: FlowCollector<Any?>, val sink: BlogsRepository, val skipEnd: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(sink.listStep(skipEnd, value as List<*>?))
}
