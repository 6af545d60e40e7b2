package app.brands.compose

import gesture.FlowCollectorKt
import pointer.SuspendScope
import brands.BrandsState
import plp.PlpComposables
import app.auth.LetterDragLambda as LoyaltyCardLambda
import results.UserErrorsResult
import scopes.CoroutineScopeHolder
import orders.OrderReturnLinkLambda

class ContentSyncCoroutine(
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
        // Takes the same captured values as FilterLoadCoroutine but hands them to
        // LoyaltyCardLambda through FlowCollectorKt.collectGestures. The trailing 1 is the same
        // for every instance.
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
