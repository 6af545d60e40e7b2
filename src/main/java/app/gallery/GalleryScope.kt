package app.gallery

import androidx.compose.foundation.pager.PagerState

/** Jumps the gallery's pager to page (no animation). */
suspend fun PagerState.s(page: Int) = scrollToPage(page)

/** How far the pager is from its current page, as a fraction of a page. */
val PagerState.pageOffset: Float
    get() = currentPageOffsetFraction

/** The pager's number of pages. */
fun PagerState.getPageCount(): Int = pageCount
