package app.pager

import androidx.compose.foundation.pager.PagerState
import app.imageswipe.ScrollToNextPage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The image swipe's next-page scroll as a coroutine body (the form the lowered tap launches): [ScrollToNextPage]. */
class PagerScrollBlock(
    private val pagerState: PagerState,
    private val pages: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { ScrollToNextPage(pagerState, pages as List<String>) }.startCoroutineUninterceptedOrReturn(completion)
}
