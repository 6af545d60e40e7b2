package app.brands.compose

import gesture.ContentCollector
import pointer.SuspendScope
import brands.BrandsState
import plp.PlpComposables
import results.UserErrorsResult
import scopes.CoroutineScopeHolder
import orders.OrderReturnLinkLambda

/**
 * Forwards every captured value unchanged to LazyContentBuilder with a fixed trailing 1, and
 * suspends until ContentCollector.awaitGestures returns.
 */
class FilterLoadCoroutine(
    private val source: BrandsState,
    private val filters: List<*>,
    private val dataStore: OrderReturnLinkLambda,
    private val cache: UserErrorsResult,
    private val pageCache: CoroutineScopeHolder,
    private val sink: PlpComposables,
) : suspend (SuspendScope) -> Unit {
    override suspend fun invoke(
        payload: SuspendScope,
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
