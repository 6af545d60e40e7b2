package homepage

import com.dorravex.model.theme.base.LinkConfig
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A homepage link tapped on the home pager: the pager moves to the link's page ([completion] the lowered launch's continuation). */
class HomepageLinkTask(
    private val config: LinkConfig,
    private val panel: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { home.PagerPageJump(config, panel)() }.startCoroutineUninterceptedOrReturn(completion)
}
