/*
 * Supplies a coroutine body that animates a scroll container to the offset held in a Compose
 * state, reading that value when it runs and rounding it to whole pixels.
 */
package app.booking

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class ScrollToSelectedCoroutine(
    private val scrollState: ScrollState,
    private val targetOffset: State<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(targetOffset.value.roundToInt())
    }
}
