package brands

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Written gap (in no file): a story title's tap: the pager scrolls to the story's page [page] in [scope]. */
class StoryClickAction(
    private val scope: CoroutineScope?,
    private val pagerState: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope?.launch { pagerState.animateScrollToPage(page) }
    }
}
