package app.gallery

import androidx.compose.foundation.pager.PagerState

/** The gallery module's pager state. */
typealias GalleryScope = PagerState

/** Jumps the gallery's pager to page (no animation). */
suspend fun GalleryScope.s(page: Int) = scrollToPage(page)
