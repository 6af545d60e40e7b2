package app.blog.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.navbar.ImageComposables
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import brandlist.BrandsListKt
import brands.BrandsState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.brands.BrandsTheme
import home.HomeFragment
import home.MultiSection
import pricing.VennSharedPreferences
import runtime.callComposable
import views.ListSeparatorView

// The names ComposeItemLambda reads, under the names (or in the forms) the build holds them.

/** A text style as the variant tray builds it: font, size, colour and decoration. */
fun TextStyle(fontType: String, fontSize: Int, fontColor: String, decoration: VennTextDecoration? = null): TextStyle =
    TextStyle(fontStyle = fontType, fontSize = fontSize, textColor = fontColor, textDecoration = decoration)

/** A label theme as the variant tray builds it, outlined (a 1 dp border) in [outlineColor]. */
fun LabelTheme(textAlignment: LabelAlignment, textStyle: TextStyle, padding: Padding, outlineColor: String): LabelTheme =
    LabelTheme(textAlignment = textAlignment, textStyle = textStyle, padding = padding, borderStyle = BorderStyle(color = outlineColor, width = 1))

/** The style with another decoration. */
fun TextStyle.copy(decoration: VennTextDecoration?): TextStyle = copy(textDecoration = decoration)

/** A variation's pre-order date: its `preorder_date` option value, if it has one. */
val ProductVariationState.preOrderDate: String?
    get() = options.firstOrNull { it.name.equals("preorder_date", ignoreCase = true) }?.value

/** A filter value's chosen flag and title. */
val app.filters.FilterItem.isSelected: Boolean get() = selected
val app.filters.FilterItem.label: String get() = title

/** The brands screen's category tabs. */
val BrandsState.categories: List<String> get() = brandCategories

/** Each category tab's brands: the brands shown (the state keeps no split by category). */
val BrandsState.sections: List<List<BrandItem>> get() = brandCategories.map { brands }

/** A category tab's brand list (the build's `BrandsListKt.BrandsList`), as the pager calls it. */
@Suppress("UNCHECKED_CAST")
fun BrandsListKt.BrandsListContent(
    padding: PaddingValues?, state: BrandsState, brands: List<*>, style: BrandsPaging, theme: BrandsTheme?,
    viewModel: BrandsViewModel, router: Router, composer: Composer, changed: Int,
) = BrandsList(padding ?: PaddingValues(0.dp), state, brands as List<Any?>, style, theme, viewModel, router, composer, changed)

/** A multi-section's pages (each a list of modules), page data and user input. */
val MultiSection.pages: List<Any> get() = items
val MultiSection.style: PageData get() = data
val MultiSection.screen: UserInputData get() = userInputData

/** The home screen's analytics (what its modules report to), saved customer and router. */
fun HomeFragment.moduleContext(): Any? = analyticsRepository
fun HomeFragment.customerRepository(): VennSharedPreferences = vennSharedPreferences
fun VennSharedPreferences.currentCustomer(): Customer? = customer
fun HomeFragment.navigator(): Router = router

/**
 * A home module's tap of kind [kind]: 5 a product card (its id), 6 add to bag, 7 the wishlist, 8 a restock notice
 * (its product), 0 a search, 1 the basket, 2 an Instagram post, 3 a category and 4 a blog post.
 */
fun ModuleClickAction(fragment: HomeFragment, kind: Int): (Any?) -> Unit = { value ->
    val router = fragment.router
    when (kind) {
        5 -> router.showProductDetail(value as String)
        6 -> fragment.homeViewModel.addToBasket(value as ProductState, 1)
        7 -> fragment.homeViewModel.toggleWishlist(value as ProductState)
        8 -> router.showRestockNotification((value as ProductState).id)
        0 -> router.showSearchFilters(value as String, true)
        1 -> router.showCart()
        2 -> router.showInstagramPost(value as String)
        3 -> router.showCategoryFilters(value as String, null)
        else -> router.showBlogPost(value as String)
    }
}

/** A module of the home pager: the module view (its lowered call, with every callback it takes, in its order). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ListSeparatorView.RenderModule(
    module: ModuleConfig, index: Int, data: PageData, userInput: UserInputData, loyaltyState: Any?,
    typefaces: Any?, analytics: Any?, media3Cache: Any?, localeSharedPreferences: Any?, localeProvider: Any?,
    currencyHandler: Any?, localFormat: Any?, customer: Customer?,
    onProductCardClicked: Any?, onAddToBagClicked: Any?, onAddToWishlistClicked: Any?, onSubscribeToRestockNotification: Any?,
    onQuantityUpdated: Any?, onGalleryImageClicked: Any?, onOpenButtonLinkerClicked: Any?, onOpenWebView: Any?,
    onProductNoteUpdated: Any?, onShareUrlClicked: Any?, onOptionClickedAction: Any?, goToShopPageWithoutTabBar: Any?,
    onSearchBarSearch: Any?, onOpenCheckout: Any?, onClickInstagramPost: Any?, onOpenCategory: Any?, onOpenBlogPost: Any?,
    onMinusPressed: Any?, onPlusPressed: Any?, onBuyNowClicked: Any?, onSelectedVariation: Any?, openNewProduct: Any?,
    onSelectedSellingPlan: Any?, onUpdateSubscriptionSelectorAmount: Any?, onGetOverriddenProductState: Any?,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int,
) = callComposable(composer, changed) {
    modules.ModuleView(
        module, index, data, userInput, loyaltyState as loyalty.ui.CartState?, typefaces, analytics, media3Cache,
        localeSharedPreferences, localeProvider, currencyHandler, localFormat, customer,
        onProductCardClicked as (Any?) -> Unit, onAddToBagClicked as (Any?) -> Unit, onAddToWishlistClicked as (Any?) -> Unit,
        onSubscribeToRestockNotification as (Any?) -> Unit, onQuantityUpdated as (Any?, Any?) -> Unit,
        onGalleryImageClicked as (Any?, Any?, Any?, Any?) -> Unit, onOpenButtonLinkerClicked as (Any?) -> Unit,
        onOpenWebView as (Any?, Any?, Any?, Any?) -> Unit, onProductNoteUpdated as (Any?) -> Unit,
        { (onShareUrlClicked as () -> Any?)() }, onOptionClickedAction as (Any?, Any?) -> Unit,
        { (goToShopPageWithoutTabBar as () -> Any?)() }, onSearchBarSearch as (Any?) -> Unit, onOpenCheckout as (Any?) -> Unit,
        onClickInstagramPost as (Any?) -> Unit, onOpenCategory as (Any?) -> Unit, onOpenBlogPost as (Any?) -> Unit,
        onMinusPressed as () -> Unit, onPlusPressed as () -> Unit, onBuyNowClicked as () -> Unit,
        onSelectedVariation as (Any?) -> Unit, openNewProduct as (Any?) -> Unit, onSelectedSellingPlan as (Any?) -> Unit,
        onUpdateSubscriptionSelectorAmount as (Any?) -> Unit, onGetOverriddenProductState as (Any?, Any?) -> Any?,
    )
}

/** A themed image whose address may be missing (then nothing is drawn). */
fun ImageComposables.ThemedImage(
    modifier: Modifier?, imageUrl: String?, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
    crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int,
) {
    if (imageUrl != null) ThemedImage(modifier, imageUrl, theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)
}

/** A filter value cell's tap (the build's `DeferredInvoke` over the group's action), as the cell builds it with a group that may be missing. */
@Suppress("UNCHECKED_CAST")
fun DeferredInvoke(callback: Function2<*, *, *>?, group: filters.FilterGroupState?, items: List<*>, index: Int): () -> Unit =
    if (callback == null || group == null) ({}) else app.filter.ui.DeferredInvoke(callback as (filters.FilterGroupState?, Any?) -> Unit, group, items, index)
