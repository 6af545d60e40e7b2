/*
 * Serves as a suspending pointer-input block: each invocation passes the PointerInputScope to
 * ContentCollector.awaitGestures with null as the second argument and a new LazyContentBuilder
 * made from the six stored values plus the constant 1. It has the same shape as
 * ContentSyncCoroutine but goes through a different collector.
 */
package app.brands.compose

import gesture.ContentCollector
import androidx.compose.ui.input.pointer.PointerInputScope
import brands.BrandsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import orders.OrderReturnLinkLambda

class FilterLoadCoroutine(
    private val source: BrandsState,
    private val filters: List<*>,
    private val dataStore: OrderReturnLinkLambda,
    private val cache: MutableIntState,
    private val pageCache: CoroutineScope,
    private val sink: LazyListState,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(
        payload: PointerInputScope,
    ) {
        ContentCollector.awaitGestures(
            payload,
            null,
            LazyContentBuilder(
                source,
                filters,
                dataStore,
                cache,
                pageCache,
                sink,
                1,
            ),
        )
    }
}
