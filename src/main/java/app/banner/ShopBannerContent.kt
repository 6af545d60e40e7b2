package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.searchresults.SmartSearchProductList
import app.ui.fragments.Router
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import pricing.ButtonLinker

/*
 * The lowered form (changed word first, composer second to last, theme last) of the composable that
 * PlpSwitchContent's mode 1 reruns: it takes ShopBanner's nine arguments in ShopBanner's order, the shape of
 * SmartSearchProductList, which ShopBanner shows; this runs that list unconditionally, through a composable
 * lambda invoked with the caller's composer. Callbacks line up by position as in PlpLowered.kt.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T

@Suppress("UNUSED_PARAMETER")
fun ShopBannerContent(
    changed: Int, onRetry: ViewModelCallbackAdapter, actionReference: ViewModelActionReference, tracker: ButtonLinker,
    listState: Router, onItemClick: ShopActionHandler, onSwipe: ShopActionHandler, onSelect: ShopActionHandler,
    viewModel: ShopViewState, composer: Composer, buttonTheme: CustomColumnSizeButtonTheme,
) {
    val content: @Composable () -> Unit = {
        SmartSearchProductList(erased(onRetry), erased(actionReference), erased(tracker), listState, erased(onItemClick),
            erased(onSwipe), erased(onSelect), viewModel, buttonTheme)
    }
    runtime.callComposable(composer, 0, content)
}
