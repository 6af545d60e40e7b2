package app.pdp.jobs

import app.analytics.VennAnalyticsTracker
import app.api.response.Success
import app.category.CategoryRepository
import app.page.updateRecommendedProducts
import app.productlist.ProductStateMapper
import app.ui.subscription.ProductRepository
import basket.BasketRepository
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.AnimatedCtaState
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import currency.CurrencyHandler
import com.dorravex.android.ui.pdp.ModularProductViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import modules.ModuleRepository
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences
import products.ProductService
import restock.RestockNotificationsRepository
import timber.log.Timber
import wishlist.WishlistRepository

/** The page type the product page's modules are configured for. */
private const val PRODUCT_PAGE_TYPE = "product"

/**
 * Loads the product the page opens with: its state, the modules the product page shows for it
 * and the sticky buy bar's themes. The variation named by variantId is selected when the product
 * has it; otherwise the first one in stock is, so the buy bar can add at once. A product the back
 * end no longer has ends the loading with no product state.
 */
suspend fun SelectOptionsJob(
    productHandle: String,
    variantId: String?,
    productService: ProductService,
    pageService: ModuleRepository,
    vennConfig: VennConfig,
    productStateMapper: ProductStateMapper,
    mutableState: MutableStateFlow<PdpState>,
    categoriesService: CategoryRepository,
    analyticsRepository: VennAnalyticsTracker,
) {
    val product = try {
        productService.getProduct(productHandle)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
    if (product == null) {
        Timber.w("Product $productHandle not found")
        mutableState.update { it.copy(isLoading = false) }
        return
    }
    val productState = productStateMapper.map(product, pageService.wishlistRepository.containsProduct(product.id))
    val theme = vennConfig.theme().productPageTheme
    val modules = pageService.resolveModules(vennConfig.moduleConfigs(), productState, PRODUCT_PAGE_TYPE)
    mutableState.update {
        it.copy(
            isLoading = false,
            stickyCTAState = stickyButtonState(theme),
            modules = modules,
            data = it.data.copy(productState = productState),
            userInputData = it.userInputData.copy(
                selectedVariation = productState.variations.firstOrNull { v -> v.id == variantId }
                    ?: productState.variations.firstOrNull { v -> v.isInStock }
            )
        )
    }
}

/**
 * The data of the product page's modules, once its product has loaded: the modules that need
 * products in a category are checked first (ProductSyncLoader); then each loader fills the state
 * for its module kind, side by side: product grids (their category's products), custom image
 * grids, image carousels (from the product's metafields), Judge.me reviews, blog posts,
 * bookmarks rows and product recommendations (the back end's for the product, products in the
 * wishlist marked so). Each loader logs its own failures.
 */
suspend fun ModuleDataJob(viewModel: ModularProductViewModel, productState: ProductState) = coroutineScope {
    ProductSyncLoader(viewModel, productState).run()
    launch { ProductBundleLoader(viewModel)() }
    launch { CustomImageGridLoader(viewModel)() }
    launch { ProductSuggestionsLoader(viewModel, productState)() }
    launch { ProductLinksLoader(viewModel, productState)() }
    launch { RelatedProductsLoader(viewModel)() }
    launch { ProductVariantLoader(viewModel, productState).run() }
    launch {
        try {
            viewModel.pageService.updateProductState(viewModel.state.value.modules, productState.product) { id, products ->
                products.collect {
                    val wishlistIds = HashMap<String, Any>(viewModel.pageService.wishlistRepository.items().associate { item -> item.productId to true })
                    updateRecommendedProducts(viewModel, it, wishlistIds, id, ModuleType.VProductRecommendations.name)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}

/**
 * Reloads the product shown and brings its basket quantity and wishlist flag up to date. The
 * variation named by variationId (else the one selected before) stays selected when the reloaded
 * product still has it.
 */
suspend fun RefreshJob(
    variationId: String?,
    sellingPlanId: String?,
    mutableState: MutableStateFlow<PdpState>,
    mutableEvents: MutableSharedFlow<Any>,
    pageService: ModuleRepository,
    productService: ProductService,
    vennConfig: VennConfig,
    productStateMapper: ProductStateMapper,
    basketRepository: BasketRepository,
    localFormat: PriceFormatter,
    currencyHandler: CurrencyHandler,
    analyticsRepository: VennAnalyticsTracker,
    vennSharedPreferences: VennSharedPreferences,
    wishlistRepository: WishlistRepository,
    restockNotificationsRepository: RestockNotificationsRepository,
    categoriesService: CategoryRepository,
    recentlyViewedRepository: ProductRepository,
) {
    val current = mutableState.value
    val productId = current.data.productState?.id ?: return
    val product = try {
        productService.getProduct(productId)
    } catch (e: Exception) {
        Timber.e(e)
        return
    }
    if (product == null) {
        // The product is gone from the store: the page keeps nothing to buy.
        mutableState.update { it.copy(data = it.data.copy(productState = null), userInputData = it.userInputData.copy(selectedVariation = null)) }
        return
    }
    val keepId = variationId ?: current.userInputData.selectedVariation?.id
    val mapped = productStateMapper.map(product, wishlistRepository.containsProduct(productId))
    val selected = mapped.variations.firstOrNull { it.id == keepId }
    val line = basketRepository.findOrNull(productId, selected?.id)
    val productState = mapped.copy(
        basketQuantity = line?.let {
            ProductQuantityState.Known(productId, it.variationId, it.quantity, selected?.name, sellingPlanId ?: it.sellingPlanId)
        } ?: mapped.basketQuantity
    )
    mutableState.update {
        it.copy(
            modules = pageService.resolveModules(vennConfig.moduleConfigs(), productState, PRODUCT_PAGE_TYPE),
            data = it.data.copy(productState = productState),
            userInputData = it.userInputData.copy(selectedVariation = selected)
        )
    }
}

/**
 * Moves the animated sticky buy bar to the buttons for the product's new state: it shows the
 * buttons of the state before the change first, then those after it, so the bar animates between
 * the two.
 */
suspend fun UpdateCtaJob(
    isWishlisted: Boolean,
    mutableState: MutableStateFlow<PdpState>,
    stickyCta: Map<AnimatedCtaState, List<Any>>?,
    isInBasket: Boolean,
    previousCtaState: List<Any>?,
) {
    val product = mutableState.value.data.productState
    val next = when {
        product?.isOutOfStock == true && !product.isRestockable -> AnimatedCtaState.WishlistSoldOutState
        isWishlisted -> if (product?.isOutOfStock == true) AnimatedCtaState.InWishlistNotifyState else AnimatedCtaState.InWishlistCartState
        product?.isOutOfStock == true -> AnimatedCtaState.WishlistNotifyState
        else -> AnimatedCtaState.WishlistCartState
    }
    if (previousCtaState != null && mutableState.value.animatedStickyCTAState == null) {
        mutableState.update { it.copy(animatedStickyCTAState = previousCtaState) }
        yield()
    }
    mutableState.update { it.copy(animatedStickyCTAState = stickyCta?.get(next) ?: previousCtaState) }
}

/**
 * Asks for a back-in-stock alert for one variation; notificationAdded runs on the main thread
 * once the back end has taken it.
 */
suspend fun RestockSubscribeJob(
    restockNotificationsRepository: RestockNotificationsRepository,
    productId: String,
    variationId: String,
    notificationAdded: () -> Unit,
) {
    restockNotificationsRepository.updateRestockNotification(productId, variationId, true).collect { result ->
        if (result is Success<*>) {
            withContext(Dispatchers.Main) { notificationAdded() }
        }
    }
}

/** The sticky buy bar's buttons as the product page theme sets them; null when it has none. */
private fun stickyButtonState(theme: ProductPageThemeConfig?): StickyButtonState? =
    theme?.stickyCta?.let {
        StickyButtonState(
            buyNowTheme = it.buyNowTheme,
            addToBagTheme = it.addToBagTheme,
            comingSoonTheme = it.comingSoonTheme,
            notifyMeTheme = it.notifyMeTheme,
            addToWishlistEnabled = it.addToWishlistEnabled,
            quantityPickerTheme = it.quantityPicker,
            wishlistTheme = it.wishlistTheme,
            shareTheme = it.shareTheme,
            notificationOptions = theme.notificationOptions,
        )
    }
