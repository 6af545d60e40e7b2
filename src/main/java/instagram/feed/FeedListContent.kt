package instagram.feed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The scaffold's body of the Instagram feed (called with the scaffold's padding, the composer and
 * the change flags): the view state's paged posts collected into a lazy list (none before the first
 * snapshot), drawn by InstagramFeedFragment.renderFeed.
 */
class FeedListContent(
    private val fragment: InstagramFeedFragment,
    private val state: State<Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val viewState = state.value as ViewState
        val pages = viewState.blogPostsPaged as Flow<PagingData<Any>>?
        composer.startReplaceGroup(-1305553370)
        val items = if (pages != null) K3.h_2.a(pages, composer) else null
        composer.endReplaceGroup()
        InstagramFeedFragment.renderFeed(fragment, viewState.isLoading, items, composer, 0)
    }
}
