/*
 * Builds the shop screen in Compose. For each content area it chooses between a smart-search
 * product list and a regular layout, based on flags in ShopViewState. ShopScreen reads the config
 * from LocalConfigProvider, resolves a style, publishes that style's theme through LocalShopTheme
 * and hands every callback on to ShopScreenContent. The other composables share one pattern: while
 * smart search is showing, they render ProductList, and a tap on it closes the search through
 * onSearchBarClick(false); otherwise they render their own layout inside the given padding. No
 * state is held here, so all changes leave through the callbacks.
 */
package app.plp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.discover.ShopViewState
import app.shared.util.AppUtils
import app.productlist.ProductStateMapper
import app.search.ProductList
import app.searchresults.SmartSearchProductList
import app.tabs.SplitTabLayout
import locals.LocalConfigProvider
import locals.LocalShopTheme
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.api.Category
import com.dorravex.model.api.Category as ShopTab
import com.dorravex.model.shared.product.ProductState
import discover.more.DiscoverMoreItemModel as BottomNavBarItem
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * Entry composable. It resolves the theme, keeps focus in step with the search flag and forwards
 * every argument unchanged.
 */
@Composable
fun ShopScreen(state: ShopViewState, router: Router, buttonLinker: ButtonLinker, fragmentStyle: BrandsPaging, discoverMoreItems: List<BottomNavBarItem>, theme: CustomColumnSizeButtonTheme?, onItemClicked: (Category) -> Unit, onTabClicked: (ShopTab, Int) -> Unit, onSearchBarClick: (Boolean) -> Unit, productStateMapper: ProductStateMapper, onValueChanged: (TextFieldValue) -> Unit, onFocusRequester: FocusRequester, smartSearchableEntered: Boolean, onProductClicked: (String) -> Unit, onAddToWishlistClicked: (ProductState) -> Unit, onAddToBasketClicked: (ProductState) -> Unit, onQuantityUpdated: (ProductState, Int) -> Unit) {
    val config = LocalConfigProvider.current
    // The style is chosen from three inputs: the theme config's shopTheme, the app config and the
    // Shop screen configuration.
    val style = VennStyles.Companion.getTheme(config.getThemeConfig().shopTheme, config.getAppConfig(), ScreenConfigurations.Shop)
    val focusManager = LocalFocusManager.current
    // Drop focus from the search field while it is not active
    if (!state.isSearchBarFocused) {
        // Runs on every recomposition while the flag is false, not only when it changes, so focus
        // cannot stay on the field while the state says unfocused.
        focusManager.clearFocus()
    }
    // The `!!` throws a NullPointerException if the resolved style has no theme. Every composable
    // inside this block reads that theme from LocalShopTheme.
    CompositionLocalProvider(LocalShopTheme provides style.theme!!) {
        // The arguments are positional. onAddToWishlistClicked and onAddToBasketClicked have the
        // same type, so swapping them would still compile but wire the wrong actions.
        ShopScreenContent(
            fragmentStyle,
            config,
            state,
            buttonLinker,
            router,
            onSearchBarClick,
            onValueChanged,
            onFocusRequester,
            smartSearchableEntered,
            style,
            focusManager,
            onItemClicked,
            onTabClicked,
            productStateMapper,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated,
            theme,
            discoverMoreItems)
    }
}

/**
 * Emits the smart-search product list only when smart search is on and the search bar is focused;
 * in every other state it draws nothing.
 */
@Composable
internal fun ShopBanner(
    onAddToWishlistClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    productStateMapper: ProductStateMapper,
    router: Router,
    onSearchBarClick: (Boolean) -> Unit,
    onProductClicked: (String) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    state: ShopViewState,
    theme: CustomColumnSizeButtonTheme?
) {
    if (state.isSmartSearch && state.isSearchBarFocused) {
        SmartSearchProductList(onAddToWishlistClicked,
            onQuantityUpdated,
            productStateMapper,
            router,
            onSearchBarClick,
            onProductClicked,
            onAddToBasketClicked,
            state, theme)
    }
}

/**
 * Shows the product list during focused smart search, otherwise the menu filling the padded area.
 */
@Composable
internal fun ShopPaddedContent(state: ShopViewState, buttonLinker: ButtonLinker, router: Router, paddingValues: PaddingValues, smartSearchableEntered: Boolean, fragmentStyle: BrandsPaging, onItemClicked: (Category) -> Unit, onTabClicked: (ShopTab, Int) -> Unit, onSearchBarClick: (Boolean) -> Unit, productStateMapper: ProductStateMapper, onProductClicked: (String) -> Unit, onAddToWishlistClicked: (ProductState) -> Unit, onAddToBasketClicked: (ProductState) -> Unit, onQuantityUpdated: (ProductState, Int) -> Unit) {
    if (state.isSmartSearch && state.isSearchBarFocused) {
        // Read during composition and may be null. The click handler uses a safe call, so with no
        // controller the tap still closes the search.
        val keyboardController = LocalSoftwareKeyboardController.current
        // The clickable passes null as its indication, so taps show no ripple; its interaction
        // source is remembered across recompositions.
        ProductList(
            Modifier.clickable(remember { MutableInteractionSource() }, null, onClick = {
                keyboardController?.hide()
                if (fragmentStyle == BrandsPaging.LoadingBrands) {
                    // With LoadingBrands the search always closes.
                    onSearchBarClick(false)
                } else if (state.isSmartSearch && !smartSearchableEntered) {
                    // Otherwise the search closes only if smartSearchableEntered is false. For
                    // example, with a different paging value and smartSearchableEntered true, a
                    // tap only hides the keyboard and the search stays open.
                    onSearchBarClick(false)
                }
            }),
            router,
            state,
            onItemClicked,
            productStateMapper,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated
        )
    } else {
        // The menu fills the available space, inset by the padding the caller passes in.
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        MenuContent(modifier, state, onItemClicked, onTabClicked, buttonLinker, router, fragmentStyle)
    }
}

/**
 * Follows the same pattern as ShopPaddedContent but does not hide the keyboard. A tap closes the
 * search whenever isSmartSearch is true, whatever smartSearchableEntered is.
 */
@Composable
internal fun ShopDiscoverContent(state: ShopViewState, router: Router, discoverMoreItems: List<BottomNavBarItem>, paddingValues: PaddingValues, onItemClicked: (Category) -> Unit, onTabClicked: (ShopTab, Int) -> Unit, onSearchBarClick: (Boolean) -> Unit, productStateMapper: ProductStateMapper, buttonLinker: ButtonLinker, fragmentStyle: BrandsPaging, onProductClicked: (String) -> Unit, onAddToWishlistClicked: (ProductState) -> Unit, onAddToBasketClicked: (ProductState) -> Unit, onQuantityUpdated: (ProductState, Int) -> Unit) {
    if (state.isSmartSearch && state.isSearchBarFocused) {
        ProductList(
            Modifier.clickable(remember { MutableInteractionSource() }, null, onClick = {
                if (fragmentStyle == BrandsPaging.LoadingBrands) {
                    onSearchBarClick(false)
                } else if (state.isSmartSearch) {
                    onSearchBarClick(false)
                }
            }),
            router,
            state,
            onItemClicked,
            productStateMapper,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated
        )
    } else {
        // Padding only, with no fillMaxSize, unlike the other two fallbacks.
        val modifier = Modifier.padding(paddingValues)
        // The discover menu gets the tab and item callbacks in the order (tab, item), the reverse
        // of MenuContent's order.
        AppUtils.renderDiscoverMenu(modifier, state, onTabClicked, onItemClicked, discoverMoreItems, buttonLinker, fragmentStyle, router)
    }
}

/**
 * Unlike the other two, this one checks only isSmartSearch and not focus, so the product list
 * stays in place even after the search bar loses focus.
 */
@Composable
internal fun ShopTabContent(state: ShopViewState, router: Router, paddingValues: PaddingValues, onItemClicked: (Category) -> Unit, onTabClicked: (ShopTab, Int) -> Unit, onSearchBarClick: (Boolean) -> Unit, productStateMapper: ProductStateMapper, onProductClicked: (String) -> Unit, onAddToWishlistClicked: (ProductState) -> Unit, onAddToBasketClicked: (ProductState) -> Unit, onQuantityUpdated: (ProductState, Int) -> Unit, fragmentStyle: BrandsPaging) {
    // Because this branch needs isSmartSearch, the same check inside the click handler matches the
    // value read at composition; the handler captured the same state.
    if (state.isSmartSearch) {
        ProductList(
            Modifier.clickable(remember { MutableInteractionSource() }, null, onClick = {
                if (fragmentStyle == BrandsPaging.LoadingBrands) {
                    onSearchBarClick(false)
                } else if (state.isSmartSearch) {
                    onSearchBarClick(false)
                }
            }),
            router,
            state,
            onItemClicked,
            productStateMapper,
            onProductClicked,
            onAddToWishlistClicked,
            onAddToBasketClicked,
            onQuantityUpdated
        )
    } else {
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        // When smart search is off, the split tab layout takes the full area inside the padding.
        SplitTabLayout(modifier, state, onItemClicked, onTabClicked)
    }
}
