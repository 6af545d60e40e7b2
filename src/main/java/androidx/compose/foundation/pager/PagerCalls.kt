package androidx.compose.foundation.pager

/** animateScrollToPage(page) with the default offset and animation. */
suspend fun PagerState.g(page: Int) = animateScrollToPage(page)
