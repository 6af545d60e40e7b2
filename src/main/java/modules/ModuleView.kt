/*
 * Adapts the module lambdas' calling shape to HomeModule: ModuleView takes every callback any
 * module may need and hands on only those HomeModule accepts, under HomeModule's own parameter
 * names. Nothing is computed or remembered here. Page data, user input, loyalty state, customer
 * and the formatting helpers pass straight through, so any change to HomeModule's parameters has
 * to be mirrored in the call below.
 */
package modules

import androidx.compose.runtime.Composable
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import loyalty.ui.CartState

/**
 * One CMS module with the module lambdas' full set of callbacks (as the hub app/ui/support2/UiHelpers' sub module
 * layout passes them), drawn as one of the home screen's modules. The callbacks of modules the home screen's module
 * doesn't draw (gallery, web view, Instagram post, variation, selling plans, ...) go unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ModuleView(
    moduleConfig: ModuleConfig,
    index: Int,
    data: PageData,
    userInputData: UserInputData,
    loyaltyState: CartState? = null,
    typefaces: Any?,
    analyticsRepository: Any?,
    media3Cache: Any?,
    localeSharedPreferences: Any?,
    localeProvider: Any?,
    currencyHandler: Any?,
    localFormat: Any?,
    customer: Customer?,
    onProductCardClicked: (Any?) -> Unit,
    onAddToBagClicked: (Any?) -> Unit,
    onAddToWishlistClicked: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onQuantityUpdated: (Any?, Any?) -> Unit,
    onGalleryImageClicked: (Any?, Any?, Any?, Any?) -> Unit,
    onOpenButtonLinkerClicked: (Any?) -> Unit,
    onOpenWebView: (Any?, Any?, Any?, Any?) -> Unit,
    onProductNoteUpdated: (Any?) -> Unit,
    onShareUrlClicked: () -> Unit,
    onOptionClickedAction: (Any?, Any?) -> Unit,
    goToShopPageWithoutTabBar: () -> Unit,
    onSearchBarSearch: (Any?) -> Unit,
    onOpenCheckout: (Any?) -> Unit,
    onClickInstagramPost: (Any?) -> Unit,
    onOpenCategory: (Any?) -> Unit,
    onOpenBlogPost: (Any?) -> Unit,
    onMinusPressed: () -> Unit,
    onPlusPressed: () -> Unit,
    onBuyNowClicked: () -> Unit,
    onSelectedVariation: (Any?) -> Unit,
    openNewProduct: (Any?) -> Unit,
    onSelectedSellingPlan: (Any?) -> Unit,
    onUpdateSubscriptionSelectorAmount: (Any?) -> Unit,
    onGetOverriddenProductState: (Any?, Any?) -> Any?,
) {
    // Arguments map by name, not position: data becomes moduleData and userInputData becomes
    // moduleSettings. index, analyticsRepository and the callbacks for gallery images, web views,
    // checkout, Instagram posts, the shop page, variations, selling plans, subscription amounts,
    // new products and overridden product states are not passed on. The onAddToBasket and
    // onWishlistToggle wrappers discard their second argument, so onAddToBagClicked and
    // onAddToWishlistClicked receive only the state. onQuantityUpdated and onOptionClicked keep
    // both arguments, and the no-argument callbacks are passed as they are.
    HomeModule(
        moduleConfig = moduleConfig,
        moduleData = data,
        moduleSettings = userInputData,
        typefaces = typefaces,
        media3Cache = media3Cache,
        localeProvider = localeProvider,
        localeSharedPreferences = localeSharedPreferences,
        currencyHandler = currencyHandler,
        localFormat = localFormat,
        customer = customer,
        onProductClick = { onProductCardClicked(it) },
        onLinkClick = { onOpenButtonLinkerClicked(it) },
        onCategoryClick = { onOpenCategory(it) },
        onAddToBasket = { state, _ -> onAddToBagClicked(state) },
        onSearchClick = { onSearchBarSearch(it) },
        onWishlistToggle = { state, _ -> onAddToWishlistClicked(state) },
        onBlogClick = { onOpenBlogPost(it) },
        loyaltyState = loyaltyState,
        onRestockClick = { onSubscribeToRestockNotification(it) },
        onQuantityUpdated = { state, quantity -> onQuantityUpdated(state, quantity) },
        onProductNoteUpdated = { onProductNoteUpdated(it) },
        onShareUrlClicked = onShareUrlClicked,
        onOptionClicked = { item, value -> onOptionClickedAction(item, value) },
        onMinusPressed = onMinusPressed,
        onPlusPressed = onPlusPressed,
        onBuyNowClicked = onBuyNowClicked,
    )
}
