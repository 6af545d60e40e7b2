/*
 * Animates the pager one page forward unless it is already on the last page.
 */
package app.imageswipe

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToNextPage(pagerState: PagerState, pages: List<String>) {
    if (pagerState.currentPage != pages.lastIndex) {
        val next = pagerState.currentPage + 1
        pagerState.animateScrollToPage(next)
    }
}
