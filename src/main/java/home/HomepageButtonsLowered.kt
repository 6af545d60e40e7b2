package home

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.base.LinkConfig
import pricing.VennConfig
import pricing.VennSharedPreferences
import runtime.callComposable

/** The home screen's concierge buttons in the lowered form the home lambdas call them in (imported under the file-facade name home.HomepageButtonsKt). */
object HomepageButtonsLowered {
    /** The concierge links of [config] that the stored customer ([preferences]) may see; a tap hands the link to [onClick]. */
    @JvmStatic
    fun HomepageButtons(
        config: VennConfig,
        preferences: VennSharedPreferences,
        onClick: ModuleClickAction,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) { ConciergeLinks(config, preferences, onClick) }
}

/** A tap on a concierge link of the home screen (kind 19): the fragment's link handler opens it. */
@Suppress("UNUSED_PARAMETER")
fun ModuleClickAction(fragment: HomeFragment, kind: Int): ModuleClickAction =
    { link: LinkConfig -> fragment.linkHandler.handleLink(link, null) }
