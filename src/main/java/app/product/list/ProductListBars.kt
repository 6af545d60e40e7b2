/*
 * Builds the top navigation bar for the product list screen from the product list theme, the local
 * configuration objects and the fragment options. ProductListTopBar always draws one
 * NavigationBarLayout. When the theme marks the bar as expandable, it leaves that bar's title and
 * trailing slots empty and draws ExpandableTopBar after it. ProductListActions chooses which icons
 * appear from the page purpose, global settings and theme flags, and sends their taps to Router or
 * to the given UiActions. ProductListTitle keeps the themed title in remembered state so that page
 * actions can replace it.
 */
package app.product.list

import actions.UiAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core2.ConfigProvider
import app.productlist.EmptyListState
import app.productlist.SearchEnabledState
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.shop.ShopTheme
import pricing.ButtonLinker
import images.RemoteImage
import images.ThemedImage
import app.productlist.ProductListState
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import locals.LocalVennConfig
import navbar.BackButton
import navbar.NavigationBarLayout
import app.ui.fragments.Router
import productcell.style.ResourceProvider
import app.ui.support.LabelText
import app.ui.support.parseColor

/**
 * Draws a second bar with no leading slot, carrying the actions and the title. ProductListTopBar
 * calls it only when isExpandable is true, and in that case it blanks its own slots, so actions
 * and title never appear in both bars.
 */
@Composable
fun ExpandableTopBar(
    state: ProductListState,
    resourceProvider: ResourceProvider,
    buttonLinker: ButtonLinker,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    productListTheme: ProductListTheme?,
    onToggleOrientationClicked: UiAction,
    getBasketTotalCount: UiAction,
    onChangeProductGridSizeClicked: UiAction,
) {
    // A null theme or a theme without a navigation bar gives a null bar theme, which is passed
    // straight to NavigationBarLayout.
    val navigationBar = productListTheme?.navigationBar?.toNavigationBarTheme()
    NavigationBarLayout(
        navigationBarTheme = navigationBar,
        buttonLinker = buttonLinker,
        trailing = {
            ProductListActions(state, resourceProvider, fragmentOptions, router, productListTheme, onToggleOrientationClicked, getBasketTotalCount, onChangeProductGridSizeClicked)
        },
        title = {
            ProductListTitle(state, fragmentOptions, productListTheme)
        }
    )
}

/**
 * Entry point for the screen's top bar; it reads the theme itself from LocalThemeConfig instead of
 * taking it as a parameter.
 */
@Composable
fun ProductListTopBar(
    state: ProductListState,
    resourceProvider: ResourceProvider,
    buttonLinker: ButtonLinker,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    onToggleOrientationClicked: UiAction,
    getBasketTotalCount: UiAction,
    onChangeProductGridSizeClicked: UiAction,
) {
    val themeConfig = LocalThemeConfig.current
    val productListTheme = themeConfig.productListTheme
    val navigationBar = productListTheme?.navigationBar?.toNavigationBarTheme()
    val leadingItems = productListTheme?.navigationBar?.options?.leading
    // Default leading content, used only when the theme configures no leading items
    val leading: (@Composable () -> Unit)? = if (leadingItems.isNullOrEmpty()) {
        { BackButton(productListTheme, router) }
    } else null
    // Only an explicit true counts. A null theme, bar or flag means the bar is not expandable, and
    // the `!= true` checks in the slots below are the exact complement of this value.
    val isExpandable = productListTheme?.navigationBar?.isExpandable == true
    NavigationBarLayout(
        navigationBarTheme = navigationBar,
        buttonLinker = buttonLinker,
        leading = leading,
        trailing = {
            if (productListTheme?.navigationBar?.isExpandable != true) {
                ProductListActions(state, resourceProvider, fragmentOptions, router, productListTheme, onToggleOrientationClicked, getBasketTotalCount, onChangeProductGridSizeClicked)
            }
        },
        title = {
            if (productListTheme?.navigationBar?.isExpandable != true) {
                ProductListTitle(state, fragmentOptions, productListTheme)
            }
        }
    )
    // Emitted after the first bar in composition order, so the expandable bar follows the fixed
    // one rather than replacing it.
    if (isExpandable) {
        ExpandableTopBar(state, resourceProvider, buttonLinker, fragmentOptions, router, productListTheme, onToggleOrientationClicked, getBasketTotalCount, onChangeProductGridSizeClicked)
    }
}

/**
 * Each block inside the Row below is optional, and the icons that pass their checks are laid out
 * in block order, 20dp apart.
 */
@Composable
fun ProductListActions(
    state: ProductListState,
    resourceProvider: ResourceProvider,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    productListTheme: ProductListTheme?,
    onToggleOrientationClicked: UiAction,
    getBasketTotalCount: UiAction,
    onChangeProductGridSizeClicked: UiAction,
) {

    val isSearchPage = fragmentOptions.purpose is SearchEnabledState

    // Search options from the theme are read only on search pages; elsewhere they stay null, so
    // only the global flag can turn on filterEnabled.
    val search = if (isSearchPage) {
        productListTheme?.navigationBar?.options?.search
    } else null

    // For example, on a list page with enableSearchFilters true, filterEnabled is true even though
    // no search options were read.
    val filterEnabled = search?.filterEnabled == true || LocalInfoConfig.current.enableSearchFilters == true

    // Unlike filterEnabled, this needs both a search page and the global flag; the theme's search
    // filter setting does not count here.
    val searchFiltersEnabled = fragmentOptions.purpose is SearchEnabledState && LocalInfoConfig.current.enableSearchFilters == true

    val isListPage = fragmentOptions.purpose is EmptyListState

    // Filtering also needs the global enableFilters setting. This cast throws if LocalVennConfig
    // holds anything other than a ConfigProvider.
    val canFilter = (isListPage || filterEnabled) &&
            (LocalVennConfig.current as ConfigProvider).settings().enableFilters

    // Even when true, the filter icon below also needs alwaysShowFilter or the theme's
    // isFilteringEnabled flag.
    val showFilter = canFilter && fragmentOptions.allowFiltering

    // Example: on a search page with isSortingEnabled and allowSortFilter both true, the sort icon
    // shows only if enableSearchFilters is also true. A list page needs only the theme flag and
    // allowSortFilter.
    val sortingEnabled = (isListPage || searchFiltersEnabled) &&
            productListTheme?.navigationBar?.isSortingEnabled == true &&
            fragmentOptions.allowSortFilter

    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (fragmentOptions.showOrientationToggle) {
            // No painter for the current orientation icon means no toggle is drawn, even when the
            // option asks for one.
            resourceProvider.painter(state.orientationIcon)?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = io.sentry.config.a_2.M(Modifier.size(24.dp), onToggleOrientationClicked)
                )
            }
        }
        if (showFilter && (fragmentOptions.alwaysShowFilter || productListTheme?.navigationBar?.isFilteringEnabled == true)) {
            ThemedImage(
                modifier = io.sentry.config.a_2.M(Modifier.heightIn(max = 26.dp), { router.openFilters(fragmentOptions) }),
                drawableRes = resourceProvider.drawableRes(state.filterIcon),
                colorFilter = ColorFilter.tint(Color(parseColor(-16777216, productListTheme?.navigationBar?.filterButton?.textStyle?.textColor))),
                imageTheme = productListTheme?.navigationBar?.filterButton?.image,
                contentScale = ContentScale.FillHeight
            )
        }
        // The search icon depends only on the painter being available, not on the page purpose.
        val searchPainter = resourceProvider.searchPainter()
        searchPainter?.let {
            // The smart-search setting is read here and handed to openSearch when the icon is
            // tapped.
            val shopSmartSearch = (LocalVennConfig.current as ConfigProvider).settings().shopSmartSearch
            Image(
                painter = it,
                contentDescription = null,
                modifier = io.sentry.config.a_2.M(Modifier.size(24.dp), { router.openSearch(shopSmartSearch) })
            )
        }
        // The wishlist icon needs both the Euler style for the shop navigation bar screen and the
        // theme's displayWishlistIcon flag, and it is drawn only when a painter is available.
        if ((LocalVennConfig.current as ConfigProvider).settings().screenConfigurations[ScreenConfigurations.ShopNavigationBar] == VennStyles.Euler &&
            productListTheme?.navigationBar?.displayWishlistIcon == true
        ) {
            resourceProvider.wishlistPainter()?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = io.sentry.config.a_2.M(Modifier.size(26.dp), { router.openWishlist() })
                )
            }
        }
        if (productListTheme?.navigationBar?.displayBasketIcon == true) {
            // Runs on every composition of this branch while the basket icon is enabled, not once
            // per screen.
            getBasketTotalCount.invoke()
            // The basket image comes from the shop theme resolved for the Shop screen, not from
            // the product list theme; a null theme or a missing icon leaves the box without an
            // image.
            val shopTheme = VennStyles.getTheme(LocalThemeConfig.current.shopTheme, LocalInfoConfig.current, ScreenConfigurations.Shop).theme
            Box(
                modifier = io.sentry.config.a_2.M(Modifier, { router.openBasket() }),
                contentAlignment = Alignment.TopEnd
            ) {
                val basketIcon = shopTheme?.navigationBarTheme?.searchBarTheme?.basketIcon
                basketIcon?.let {
                    RemoteImage(
                        modifier = Modifier.size(24.dp),
                        url = it.url ?: ""
                    )
                }
                val basketCount = state.basketCount
                // A null or zero count shows no badge; a count of 3 draws "3" in a 12dp circle
                // filled with the badge colour.
                if (basketCount != null && basketCount > 0) {
                    Box(
                        modifier = android.support.v4.media.session.b_2.o(
                            Modifier.size(12.dp),
                            (LocalVennConfig.current as ConfigProvider).colors().badgeColor.color,
                            CircleShape
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = state.basketCount.toString(),
                            color = Color(parseColor(-1, (LocalVennConfig.current as ConfigProvider).colors().badgeTextColor.color)),
                            fontSize = 8.sp
                        )
                    }
                }
            }
        }
        if (sortingEnabled) {
            // Taps pass fragmentOptions to openSort, as the filter icon does with openFilters.
            ThemedImage(
                modifier = io.sentry.config.a_2.M(Modifier.heightIn(max = 26.dp), { router.openSort(fragmentOptions) }),
                colorFilter = ColorFilter.tint(Color(parseColor(-16777216, productListTheme?.navigationBar?.sortButton?.textStyle?.textColor))),
                imageTheme = productListTheme?.navigationBar?.sortButton?.image,
                url = productListTheme?.navigationBar?.sortButton?.image?.url
            )
        }
        // The null checks here let productListTheme be used without a safe call inside the block;
        // a null customColumnSize hides the button whatever the theme says.
        if (productListTheme?.navigationBar?.isCustomColumnSizeEnabled == true && state.customColumnSize != null) {
            // The column size button is tinted with the sort button's text colour
            ThemedImage(
                modifier = io.sentry.config.a_2.M(Modifier.heightIn(max = 26.dp), onChangeProductGridSizeClicked),
                colorFilter = ColorFilter.tint(Color(parseColor(-16777216, productListTheme.navigationBar?.sortButton?.textStyle?.textColor))),
                url = state.customColumnSize?.button?.image?.url,
                imageTheme = state.customColumnSize?.button?.image
            )
        }
    }
}

@Composable
fun ProductListTitle(
    state: ProductListState,
    fragmentOptions: ProductListFragmentOptions,
    productListTheme: ProductListTheme?,
) {
    // remember has no keys, so the title theme is taken from productListTheme only on first
    // composition; after that only onPageAction changes it.
    val title = remember { mutableStateOf(productListTheme?.navigationBar?.title) }
    LabelText(
        modifier = Modifier.fillMaxWidth(),
        maxLines = 2,
        text = fragmentOptions.titleOverride?.takeIf { it.isNotEmpty() } ?: state.title,
        theme = title.value,
        onPageAction = remember { { title.value = it } },
    )
}
