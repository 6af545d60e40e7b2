package app.plp.ui

import app.callbacks.CategoryHeader
import app.ui.compose.ShopBackButton
import app.ui.composables.ShopListBackground
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.productlist.ProductStateMapper
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.api.Category
import com.dorravex.model.api.Category as ShopTab
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import discover.cell.CategoryListItem
import navbar.NavigationBarSearch
import products.CategoryClickAction
import com.dorravex.model.theme.shop.ShopTheme
import discover.more.DiscoverMoreItemModel as BottomNavBarItem
import loading.LoadingIndicator
import locals.LocalConfigProvider
import locals.LocalShopTheme
import pricing.ButtonLinker
import pricing.VennConfig

/**
 * The shop screen under its theme: a nested category's back image (ShopBackButton), the search header
 * (NavigationBarSearch: typing updates the query, the keyboard's search submits it, focus changes go to
 * [onSearchBarClick]), then a spinner while loading, else the menu:
 * split tabs when the theme has a master list, the discover menu when discover-more tags are
 * configured, the plain menu otherwise (each shows the search list instead while searching).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ShopScreenContent(
    fragmentStyle: BrandsPaging,
    config: VennConfig,
    state: ShopViewState,
    buttonLinker: ButtonLinker,
    router: Router,
    onSearchBarClick: (Boolean) -> Unit,
    onValueChanged: (TextFieldValue) -> Unit,
    onFocusRequester: FocusRequester,
    smartSearchableEntered: Boolean,
    style: ThemeStyle<ShopTheme>,
    focusManager: FocusManager,
    onItemClicked: (Category) -> Unit,
    onTabClicked: (ShopTab, Int) -> Unit,
    productStateMapper: ProductStateMapper,
    onProductClicked: (String) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    theme: CustomColumnSizeButtonTheme?,
    discoverMoreItems: List<BottomNavBarItem>,
) {
    Column(Modifier.fillMaxSize()) {
        // A nested category's screen (style BackButtonLowercaseTitle) shows the back image first.
        ShopBackButton(fragmentStyle, style, router)
        // The search header: the fragment's ShopActionHandler 0 takes the field's focus, its keyboard search the
        // fragment's ShopActionHandler 1 (onProductClicked here).
        NavigationBarSearch.content(state, buttonLinker, router, smartSearchableEntered, onSearchBarClick as ShopActionHandler,
            onValueChanged, onFocusRequester, onProductClicked, currentComposer, 0)
        val paddingValues = PaddingValues(0.dp)
        when {
            state.isLoading -> LoadingIndicator(Modifier.padding(16.dp))
            style.theme?.masterList != null -> ShopTabContent(state, router, paddingValues, onItemClicked, onTabClicked, onSearchBarClick,
                productStateMapper, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, fragmentStyle)
            config.config().discoverMoreNostoTags.isNotEmpty() -> ShopDiscoverContent(state, router, discoverMoreItems, paddingValues,
                onItemClicked, onTabClicked, onSearchBarClick, productStateMapper, buttonLinker, fragmentStyle, onProductClicked,
                onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated)
            else -> ShopPaddedContent(state, buttonLinker, router, paddingValues, smartSearchableEntered, fragmentStyle, onItemClicked,
                onTabClicked, onSearchBarClick, productStateMapper, onProductClicked, onAddToWishlistClicked, onAddToBasketClicked,
                onQuantityUpdated)
        }
    }
}

/**
 * The category menu. With a tabbed menu the top categories are tabs (a tap selects one) over the
 * selected tab's sub-categories; otherwise the selected category is the whole menu (its products hold
 * the top categories) or, nested, one category with its sub-categories. The selected category's banner
 * image (its menu banner metafield) comes first. A tap on a row opens it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun MenuContent(
    modifier: Modifier,
    state: ShopViewState,
    onItemClicked: (Category) -> Unit,
    onTabClicked: (ShopTab, Int) -> Unit,
    buttonLinker: ButtonLinker,
    router: Router,
    fragmentStyle: BrandsPaging,
) {
    val shopTheme = LocalShopTheme.current
    val tabbed = LocalConfigProvider.current.config().tabbedMenu && !state.nested
    Column(modifier) {
        if (tabbed && state.categories.isNotEmpty()) {
            ScrollableTabRow(selectedTabIndex = state.selectedTabIndex.coerceIn(0, state.categories.size - 1)) {
                state.categories.forEachIndexed { index, tab ->
                    Tab(selected = index == state.selectedTabIndex, onClick = { onTabClicked(tab, index) }) {
                        val cell = shopTheme.list?.cell
                        LabelText(modifier = Modifier.padding(12.dp), text = tab.name,
                            theme = (if (index == state.selectedTabIndex) cell?.selected?.label else cell?.unselected?.label) ?: cell?.label ?: LabelTheme())
                    }
                }
            }
        }
        // The selected category's menu banner (CategoryHeader, the category grid's header) above its rows.
        CategoryHeader(state.selectedCategory, 28).invoke(currentComposer, 0)
        CategoryRows(Modifier.fillMaxSize(), state.selectedCategory?.menuRows().orEmpty(), onItemClicked)
    }
}

/** The rows a selected category shows: the categories it wraps (the whole menu), else its sub-categories. */
internal fun Category.menuRows(): List<Category> = products.ifEmpty { children }

/** Categories as tappable rows of the shop theme's list (its background; an image cell when the category has an image). */
@Composable
internal fun CategoryRows(modifier: Modifier, categories: List<Category>, onItemClicked: (Category) -> Unit) {
    val list = LocalShopTheme.current.list
    // The shop theme's list background (ShopListBackground) behind the rows.
    LazyColumn(ShopListBackground(LocalShopTheme.current).invoke(modifier, currentComposer, 0) as Modifier) {
        items(categories) { category ->
            CategoryListItem(Modifier, category, list?.cell, list, list?.separator, CategoryClickAction(0, onItemClicked, category))
        }
    }
}
