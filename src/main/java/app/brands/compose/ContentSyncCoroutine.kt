/*
 * Acts as a suspending pointer-input block: each time Compose invokes it with a PointerInputScope,
 * it hands that scope to FlowCollectorKt.collectGestures together with a new LoyaltyCardLambda
 * built from the six stored values and the constant 1. The class keeps no state of its own beyond
 * those constructor values.
 */
package app.brands.compose

import gesture.FlowCollectorKt
import androidx.compose.ui.input.pointer.PointerInputScope
import brands.BrandsState
import androidx.compose.foundation.lazy.LazyListState
import app.auth.LetterDragLambda as LoyaltyCardLambda
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import orders.OrderReturnLinkLambda

class ContentSyncCoroutine(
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
        FlowCollectorKt.collectGestures(
            payload,
            LoyaltyCardLambda(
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
