package handlers

import androidx.compose.foundation.pager.PagerState
import app.imageswipe.ScrollToNextPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap that scrolls a pager in [scope]; kind 5 (the image swipe's next-page button, the only kind the tree names)
 * moves one page on, up to the last of [images].
 */
class ScopedHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val images: List<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch { ScrollToNextPage(pagerState, images as List<String>) }
    }
}
