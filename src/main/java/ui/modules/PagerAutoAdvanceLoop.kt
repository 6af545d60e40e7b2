/*
 * Suspends forever and advances the pager every 5000 ms, starting after a first 5000 ms wait. Each
 * advance runs in its own coroutine in scope, so the loop never waits for the animation.
 */
package ui.modules

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PagerAutoAdvanceLoop(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        delay(5000L)
        while (true) {
            scope.launch { PagerAutoAdvance(pagerState).invoke() }
            delay(5000L)
        }
    }
}
