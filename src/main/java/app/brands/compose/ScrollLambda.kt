package app.brands.compose

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState

/**
 * Launches a job on the given scope that moves the list state to the target index.
 * The caseIndex selects which job is launched.
 */
class ScrollLambda(
    val scope: CoroutineScope,
    val listState: LazyListState,
    val caseIndex: Int,
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(targetIndex: Int) {
        when (caseIndex) {
            0 -> {
                // Each call launches a separate job. Earlier jobs are not cancelled here, so quick
                // successive calls can overlap.
                scope.launch(block = ScrollJob(listState, targetIndex))
            }
            else -> {
                // Other cases launch SourceRefreshCoroutine with the same state and index.
                scope.launch(block = SourceRefreshCoroutine(listState, targetIndex))
            }
        }
    }
}
