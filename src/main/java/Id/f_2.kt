package Id

import androidx.compose.runtime.Composer
import instagram.feed.InstagramFeedFragment
import androidx.paging.compose.LazyPagingItems

/**
 * A lowered composable's restart block picked by kind. Kind 2: the Instagram feed's box
 * (InstagramFeedFragment.renderFeed) with the captured fragment, loading flag and paged posts.
 */
class f_2(
    private val fragment: Any?,
    private val isLoading: Boolean,
    private val items: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            2 -> InstagramFeedFragment.renderFeed(
                fragment as InstagramFeedFragment, isLoading, items as LazyPagingItems<Any>?, composer,
                k0.d_2.c0(changed or 1),
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
