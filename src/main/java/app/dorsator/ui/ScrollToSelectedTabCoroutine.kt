/*
 * A suspending action that animates the pager to the page at the selected tab's index. It does
 * nothing when the state has no selected tab.
 */
package app.dorsator.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PagerState

class ScrollToSelectedTabCoroutine(
    private val viewModelState: k0.X_2<DorsaTorState>,
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedTab = viewModelState.value.selectedTab
        if (selectedTab != null) {
            pagerState.animateScrollToPage(selectedTab.index)
        }
    }
}
