package app.brands.compose

import O.f
import O.y_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that moves the list state to the target index.
 */
class ScrollJob(
    val listState: y_2,
    val targetIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is the job body ScrollLambda launches for its case 0.
        y_2.f(listState, targetIndex)
    }
}
