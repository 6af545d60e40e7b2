package instagram.feed

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData

// Emits one paging snapshot into the collector.
suspend fun <T : Any> emitFeed(collector: FlowCollector<PagingData<T>>, value: PagingData<T>) {
    // Each flow built around this call emits exactly one snapshot and then completes.
    collector.emit(value)
}
