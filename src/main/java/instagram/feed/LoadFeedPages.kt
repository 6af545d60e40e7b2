/*
 * Runs until its coroutine is cancelled, collecting the flow A_2.b derives from the pager and
 * viewModelScope, and writes each snapshot into viewState.
 */
package instagram.feed

import J3.A_2
import J3.J0_2
import J3.L0_2
import J3.T0
import J3.f0
import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

// Builds the pager for the view model's paging source and publishes every snapshot.
suspend fun loadFeedPages(model: InstagramFeedViewModel) {
    val config = L0_2(10, 4, 10, 0, 48)
    val sourceFactory = T0(model, 10)
    val pager = f0(J0_2(sourceFactory, null), null, config)
    val pages = A_2.b(pager.f, model.viewModelScope)
    // collectLatest drops unfinished handling of an older snapshot when a newer one arrives; each
    // update clears isLoading and wraps the snapshot in a one-emission flow.
    pages.collectLatest { pagingData ->
        model.viewState.update {
            it.copy(isLoading = false, blogPostsPaged = flow { emitFeed(this, pagingData) })
        }
    }
}
