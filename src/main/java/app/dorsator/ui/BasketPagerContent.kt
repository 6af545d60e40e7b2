/*
 * Composes DorsaTorContent for a slot that supplies padding. It takes the screen state from
 * viewModelState at each composition instead of holding a fixed state. Tab selections reported by
 * DorsaTorContent go to the view model's selectTab as the enum ordinal, so the view model sees tab
 * positions as Ints.
 */
package app.dorsator.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.booking.FontProvider
import app.deeplink.ScreenNavigator
import app.ui.fragments.AddToBasketViewUtil
import com.dorravex.android.ui.dorsator.DorsaTorViewModel
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig
import androidx.compose.foundation.pager.PagerState

class BasketPagerContent(
    val model: DorsaTorViewModel,
    val activity: FragmentActivity,
    val addToBasketViewUtil: AddToBasketViewUtil,
    val galleryScope: PagerState,
    val fragmentManager: FragmentManager,
    val router: ScreenNavigator,
    val buttonLinker: ButtonLinker,
    val localFormat: PriceFormatter,
    val vennConfig: VennConfig,
    val typefaces: FontProvider,
    val showNavBar: Boolean,
    val showTabBar: Boolean,
    val function: () -> Unit,
    val viewModelState: k0.X_2<DorsaTorState>,
) {
    /**
     * it is the caller-supplied padding and becomes DorsaTorContent's paddingValues argument.
     */
    @Composable
    fun Content(it: PaddingValues) {
        // Read on every call, so each composition passes the current value rather than one
        // captured at construction.
        val value = viewModelState.value
        DorsaTorContent(
            activity,
            addToBasketViewUtil,
            it,
            galleryScope,
            value,
            fragmentManager,
            router,
            buttonLinker,
            localFormat,
            vennConfig,
            typefaces,
            showNavBar,
            showTabBar,
            { model.selectTab(it.ordinal) },
            function,
        )
    }
}
