/*
 * A coroutine body that calls pagerState.g with the target page; both the pager state and the page
 * are fixed when it is built.
 */
package app.occasions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.g
import kotlinx.coroutines.CoroutineScope

internal class ScrollPagerToPageCoroutine(private val pagerState: PagerState, val page: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.g(page)
    }
}
