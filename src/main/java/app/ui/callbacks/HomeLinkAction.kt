package app.ui.callbacks

import androidx.compose.foundation.pager.PagerState
import com.dorravex.model.theme.base.LinkConfig
import home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * A module's link tapped on the home pager (the out hub `ComposeLambda`'s kind 13, which the blog sheet hub names under
 * that name): the link opens through the home screen's link handler.
 */
class HomeLinkAction(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?,
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") pagerState: PagerState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(link: Any?) {
        if (link is LinkConfig) fragment.buttonLinker.open(link)
    }
}
