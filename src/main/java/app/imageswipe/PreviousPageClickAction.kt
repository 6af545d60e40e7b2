package app.imageswipe

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The image swipe's previous-page tap (moved out of the PushLogSupplier hub, where it was kind 8): scrolls the pager
 * back one page in the given scope.
 */
class PreviousPageClickAction(val target: CoroutineScope, val value: PagerState) : () -> Unit {
    override fun invoke() {
                target.launch { ScrollToPreviousPage(value) }
                Unit
    }
}
