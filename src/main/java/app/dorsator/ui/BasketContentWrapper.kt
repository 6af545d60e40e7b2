/*
 * Bundles every argument DorsaTorContent needs, so the call can be held as an object and composed
 * later with exactly those values. Its only logic adapts the tab callback: DorsaTorContent reports
 * an enum value, and actionDispatch receives that value's ordinal as an Int.
 */
package app.dorsator.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.booking.FontProvider
import app.deeplink.ScreenNavigator
import app.ui.fragments.AddToBasketViewUtil
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig
import androidx.compose.foundation.pager.PagerState

/**
 * Every field goes straight through except actionDispatch, which is wrapped. For example, a
 * reported value with ordinal 1 becomes actionDispatch(1), while function is passed unchanged.
 */
class BasketContentWrapper(
    val activity: FragmentActivity,
    val addToBasketViewUtil: AddToBasketViewUtil,
    val paddingValues: PaddingValues,
    val galleryScope: PagerState,
    val state: DorsaTorState,
    val fragmentManager: FragmentManager,
    val router: ScreenNavigator,
    val buttonLinker: ButtonLinker,
    val localFormat: PriceFormatter,
    val vennConfig: VennConfig,
    val typefaces: FontProvider,
    val showNavBar: Boolean,
    val showTabBar: Boolean,
    val actionDispatch: (Int) -> Unit,
    val function: () -> Unit,
) {
    @Composable
    fun Content() {
        // Arguments are positional, so this order must match dorsaTorContent's parameter
        // order exactly.
        DorsaTorContent(
            activity,
            addToBasketViewUtil,
            paddingValues,
            galleryScope,
            state,
            fragmentManager,
            router,
            buttonLinker,
            localFormat,
            vennConfig,
            typefaces,
            showNavBar,
            showTabBar,
            { actionDispatch(it.ordinal) },
            function,
        )
    }
}
