package homepage

import com.dorravex.model.theme.base.LinkConfig
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The home screen under the name its lowered link handler uses (linkContext(): the linker its links open through). */
typealias HomepageScreen = home.HomeFragment

/** A homepage link tapped on the home pager: the pager moves to the link's page ([completion] the lowered launch's continuation). */
class HomepageLinkTask(
    private val config: LinkConfig,
    private val panel: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { home.PagerPageJump(config, panel)() }.startCoroutineUninterceptedOrReturn(completion)
}
