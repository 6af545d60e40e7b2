package app.plp.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import app.ui.compose.ShopBackButton
import app.core2.ConfigProvider
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ScreenLambda2
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.productlist.ProductStateMapper
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import loading.LoadingIndicator
import pricing.ButtonLinker

/*
 * Lowered forms (arguments, then composer and the changed words) of the shop screen's composables that the
 * restart lambdas PlpSection, PlpPaddedContent, PlpListContent and PlpSwitchContent rerun. Their callbacks
 * line up with the source forms' by position and arity: onRetry = onItemClicked, onFilter = onTabClicked,
 * onItemClick = onSearchBarClick, onBack = onValueChanged, styleSet = the search focus requester,
 * isEnabled = smartSearchableEntered, onSwipe = onProductClicked, onLoadMore = onAddToWishlistClicked,
 * onSelect = onAddToBasketClicked, actionReference = onQuantityUpdated. Each runs the source form through a
 * composable lambda invoked with the caller's composer, as ShopScreenKt.shopScreen does.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T

private fun run(composer: Composer, content: @Composable () -> Unit) {
    runtime.callComposable(composer, 0, content)
}

@Suppress("UNUSED_PARAMETER")
fun ShopSection(
    viewModel: ShopViewState, listState: Router, sorter: ProductStateMapper, state: BrandsPaging, items: List<Any>,
    buttonTheme: CustomColumnSizeButtonTheme, onRetry: ViewModelCallbackAdapter, onFilter: ScreenLambda2,
    onItemClick: ShopActionHandler, tracker: ButtonLinker, onBack: ViewModelCallbackAdapter, styleSet: FocusRequester,
    isEnabled: Boolean, onSwipe: ShopActionHandler, onLoadMore: ViewModelCallbackAdapter, onSelect: ShopActionHandler,
    actionReference: ViewModelActionReference, composer: Composer, changed: Int, changed1: Int,
) = run(composer) {
    ShopScreen(viewModel, listState, tracker, state, erased(items), buttonTheme, erased(onRetry), erased(onFilter), onItemClick,
        sorter, erased(onBack), styleSet, isEnabled, erased(onSwipe), erased(onLoadMore), erased(onSelect), erased(actionReference))
}

@Suppress("UNUSED_PARAMETER")
fun ShopPaddedContent(
    viewModel: ShopViewState, sorter: ProductStateMapper, listState: Router, padding: PaddingValues, isEnabled: Boolean,
    state: BrandsPaging, onRetry: ViewModelCallbackAdapter, onFilter: ScreenLambda2, onItemClick: ShopActionHandler,
    tracker: ButtonLinker, onSwipe: ShopActionHandler, onBack: ViewModelCallbackAdapter, onSelect: ShopActionHandler,
    actionReference: ViewModelActionReference, composer: Composer, changed: Int, changed1: Int,
) = run(composer) {
    ShopPaddedContent(viewModel, tracker, listState, padding, isEnabled, state, erased(onRetry), erased(onFilter), onItemClick,
        sorter, erased(onSwipe), erased(onBack), erased(onSelect), erased(actionReference))
}

@Suppress("UNUSED_PARAMETER")
fun ShopDiscoverContent(
    viewModel: ShopViewState, listState: Router, items: List<Any>, padding: PaddingValues, onRetry: ViewModelCallbackAdapter,
    onFilter: ScreenLambda2, onItemClick: ShopActionHandler, tracker: ButtonLinker, sorter: ProductStateMapper,
    state: BrandsPaging, onSwipe: ShopActionHandler, onBack: ViewModelCallbackAdapter, onSelect: ShopActionHandler,
    actionReference: ViewModelActionReference, composer: Composer, changed: Int, changed1: Int,
) = run(composer) {
    ShopDiscoverContent(viewModel, listState, erased(items), padding, erased(onRetry), erased(onFilter), onItemClick, sorter,
        tracker, state, erased(onSwipe), erased(onBack), erased(onSelect), erased(actionReference))
}

/**
 * PlpLayout's top bar: a nested category's back image (the same ShopBackButton that ShopScreenContent shows
 * first, for the screen's navigation style and theme).
 */
@Suppress("UNUSED_PARAMETER")
class BookingStateAppointments(
    val state: BrandsPaging, val config: ConfigProvider, val viewModel: ShopViewState, val sorter: ProductStateMapper,
    val listState: Router, val onItemClick: ShopActionHandler, val onRetry: ViewModelCallbackAdapter, val styleSet: FocusRequester,
    val isEnabled: Boolean, val themeStyle: ThemeStyle<*>, val colors: FocusManager,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) { ShopBackButton(state, themeStyle, listState) }
}

/**
 * PlpLayout's body under its Scaffold: a spinner while loading, else the discover menu when discover-more tags are
 * configured, the padded menu otherwise (each shows the search list instead while searching), as ShopScreenContent picks.
 */
@Suppress("UNUSED_PARAMETER")
class AppComponent(
    val viewModel: ShopViewState, val themeStyle: ThemeStyle<*>, val listState: Router, val onBack: ViewModelCallbackAdapter,
    val onFilter: ScreenLambda2, val onItemClick: ShopActionHandler, val tracker: ButtonLinker, val onSwipe: ShopActionHandler,
    val onLoadMore: ViewModelCallbackAdapter, val onSelect: ShopActionHandler, val actionReference: ViewModelActionReference,
    val sorter: ProductStateMapper, val isEnabled: Boolean, val state: BrandsPaging, val buttonTheme: CustomColumnSizeButtonTheme,
    val items: List<Any>, val config: ConfigProvider,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = run(composer) {
        when {
            viewModel.isLoading -> LoadingIndicator(Modifier.padding(16.dp))
            config.config().discoverMoreNostoTags.isNotEmpty() -> ShopDiscoverContent(viewModel, listState, erased(items), padding,
                erased(onLoadMore), erased(onFilter), onItemClick, sorter, tracker, state, erased(onSwipe), erased(onBack),
                erased(onSelect), erased(actionReference))
            else -> ShopPaddedContent(viewModel, tracker, listState, padding, isEnabled, state, erased(onLoadMore), erased(onFilter),
                onItemClick, sorter, erased(onSwipe), erased(onBack), erased(onSelect), erased(actionReference))
        }
    }
}

/** ShopBanner lowered as PlpSwitchContent's mode 0 reruns it; the ButtonLinker stands at the product state mapper's place. */
@Suppress("UNUSED_PARAMETER")
fun ShopBanner(
    changed: Int, onRetry: ViewModelCallbackAdapter, actionReference: ViewModelActionReference, tracker: ButtonLinker,
    listState: Router, onItemClick: ShopActionHandler, onSwipe: ShopActionHandler, onSelect: ShopActionHandler,
    viewModel: ShopViewState, composer: Composer, buttonTheme: CustomColumnSizeButtonTheme,
) = run(composer) {
    ShopBanner(erased(onRetry), erased(actionReference), erased(tracker), listState, erased(onItemClick), erased(onSwipe),
        erased(onSelect), viewModel, buttonTheme)
}
