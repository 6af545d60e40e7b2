package app.gallery

import androidx.compose.foundation.pager.PagerState

/** The gallery module's pager state. */
typealias GalleryScope = PagerState

/** Jumps the gallery's pager to page (no animation). */
suspend fun GalleryScope.s(page: Int) = scrollToPage(page)

/** How far the pager is from its current page, as a fraction of a page. */
val GalleryScope.pageOffset: Float
    get() = currentPageOffsetFraction

/** The pager's number of pages. */
fun GalleryScope.getPageCount(): Int = pageCount
