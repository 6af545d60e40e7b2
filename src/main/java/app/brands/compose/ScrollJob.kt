package app.brands.compose

import O.f
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * Coroutine body that moves the list state to the target index.
 */
class ScrollJob(
    val listState: LazyListState,
    val targetIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is the job body ScrollLambda launches for its case 0.
        LazyListState.f(listState, targetIndex)
    }
}
