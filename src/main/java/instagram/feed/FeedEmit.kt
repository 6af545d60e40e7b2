package instagram.feed

import J3.O0_2
import kotlinx.coroutines.flow.FlowCollector

// Emits one paging snapshot into the collector.
suspend fun <T : Any> emitFeed(collector: FlowCollector<O0_2<T>>, value: O0_2<T>) {
    // Each flow built around this call emits exactly one snapshot and then completes.
    collector.emit(value)
}
