/*
 * Animates the pager one page forward and wraps to the first page from the last.
 */
package ui.modules

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.g

internal class PagerAutoAdvance(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        // For example, with pageCount 3, page 0 goes to 1, page 1 to 2 and page 2 back to 0.
        pagerState.animateScrollToPage(if (pagerState.currentPage < pagerState.pageCount - 1) pagerState.currentPage + 1 else 0)
    }
}
