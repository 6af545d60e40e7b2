/*
 * Animates the pager one page back unless it is on page 0.
 */
package app.imageswipe

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPreviousPage(pagerState: PagerState) {
    if (pagerState.currentPage != 0) {
        val prev = pagerState.currentPage - 1
        pagerState.animateScrollToPage(prev)
    }
}
