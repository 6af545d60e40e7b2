package app.pdp.jobs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import androidx.compose.foundation.lazy.rememberLazyListState
import app.basketevents.SellingPlanMissing
import app.gallery.GalleryContentLambda
import app.gallery.GalleryItemContent
import app.gallery.GalleryModifierLambda
import app.gallery.ImageListUpdater
import app.util.LayoutHelpers
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VGallery
import variations.VariationSelectorBlock
import androidx.compose.foundation.lazy.LazyListScope
import dropdown.DropdownVariationSelector
import modules.ModuleView

/**
 * The product page: a top bar (the back icon, then content), the product's images (a tap opens
 * the full-screen gallery) over a dot a page, its name, price and variations, the page's modules in the config's
 * order, and the sticky buy bar. While the product loads a progress indicator shows; a product the store no longer
 * has shows an error.
 */
@Composable
fun ProductFragment.ProductScreen(
    backgroundTheme: ColorConfig?,
    content: @Composable RowScope.() -> Unit,
    topBar: @Composable () -> Unit,
) {
    val pdpState by viewModel.state.collectAsState()
    val background = backgroundTheme?.let { Color(android.graphics.Color.parseColor(it.color)) } ?: Color.White
    Column(modifier = Modifier.fillMaxSize().background(background)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { PdpNavigationAction(5, this@ProductScreen)() }) { topBar() }
            content()
        }
        val productState = pdpState.data.productState
        when {
            pdpState.isLoading -> Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            productState == null -> Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.something_went_wrong))
            }

            else -> {
                val images = productState.imagesList ?: listOfNotNull(productState.imageUrl).map { ImageConfig(url = it, altText = productState.productName) }
                val selected = pdpState.userInputData.selectedVariation
                val galleryModule = pdpState.modules.firstOrNull { it.newAttributes is VGallery }
                val pageCount = productState.mediaList?.takeIf { it.isNotEmpty() }?.size ?: images.size
                val listState = rememberLazyListState()
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), state = listState) {
                    // A gallery module (a default one when the page has none) draws each page: the
                    // product's store media when it has them, else its images.
                    val galleryItem: LazyListScope.(ModuleConfig) -> Unit = { module ->
                        val gallery = module.newAttributes as VGallery
                        if (pageCount > 0) {
                            item {
                                // The images shown: the selected variation's when the gallery filters by it.
                                val shownImages = remember(productState.id) { mutableStateOf<List<ImageConfig>?>(images) }
                                val pagerState = rememberPagerState { productState.mediaList?.takeIf { it.isNotEmpty() }?.size ?: shownImages.value.orEmpty().size }
                                LaunchedEffect(selected) { ImageListUpdater(selected, gallery, productState, pagerState, shownImages) }
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    HorizontalPager(state = pagerState, modifier = GalleryModifierLambda(gallery, 0)(Modifier.fillMaxWidth().aspectRatio(1f))) { page ->
                                        GalleryItemContent(
                                            productState,
                                            shownImages.value,
                                            module,
                                            gallery,
                                            listState,
                                            { link -> (link as? LinkConfig)?.let { buttonLinker.open(it) } },
                                            { id, index, media, focusStyle -> GalleryMediaCallback(0, this@ProductScreen)(id, index, media, focusStyle) },
                                        )(page)
                                    }
                                    // The page control under the pages, in the gallery's page control padding.
                                    GalleryContentLambda(
                                        LayoutHelpers.padding(Modifier.padding(top = 8.dp), gallery.pageControlPadding),
                                        pagerState,
                                        Color.Black.value.toLong(),
                                        Color.LightGray.value.toLong(),
                                        8f,
                                        8f,
                                        8f,
                                        CircleShape,
                                    )()
                                }
                            }
                        }
                    }
                    // The product's own lines under the gallery: its name and price (each giving way to the
                    // page's info or price bar module), then, when the page has no variation selector
                    // module, a row of chips.
                    val pageLines: LazyListScope.() -> Unit = {
                        val hasInfoBar = pdpState.modules.any { it.moduleType == ModuleType.VProductInfoBar }
                        val hasPriceBar = pdpState.modules.any { it.moduleType == ModuleType.VProductPriceBar }
                        if (!hasInfoBar || !hasPriceBar) {
                            item {
                                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                    if (!hasInfoBar) {
                                        productState.brandName?.let { Text(text = it) }
                                        Text(text = productState.productName)
                                    }
                                    if (!hasPriceBar) {
                                        val price = selected?.price?.let { "%.2f".format(it) }
                                            ?: (productState.currentPrice as? PriceState.OriginalPrice)?.lowestPricedVariationPrice
                                        price?.let { Text(text = it) }
                                        if (productState.isOutOfStock) {
                                            Text(text = stringResource(R.string.out_of_stock))
                                        }
                                    }
                                }
                            }
                        }
                        val hasSelector = pdpState.modules.any { it.moduleType == ModuleType.VSingleGalveNor || it.moduleType == ModuleType.VDropdownGalveNor }
                        if (!hasSelector && productState.variations.size > 1) {
                            item {
                                LazyRow(
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    items(productState.variations) { variation ->
                                        FilterChip(
                                            selected = variation.id == selected?.id,
                                            // An out-of-stock variation can still be picked: the bar
                                            // then offers the back-in-stock alert.
                                            onClick = { PdpStateCallback(7, this@ProductScreen)(variation) },
                                            label = { Text(text = variation.name) },
                                        )
                                    }
                                }
                            }
                        }
                    }
                    if (galleryModule == null) {
                        galleryItem(ModuleConfig(ModuleType.VGallery))
                        pageLines()
                    }
                    // The page's modules in the config's order.
                    pdpState.modules.forEachIndexed { index, module ->
                        when {
                            module.newAttributes is VGallery -> {
                                galleryItem(module)
                                if (module === galleryModule) pageLines()
                            }
                            module.moduleType == ModuleType.VSingleGalveNor -> item {
                                VariationSelectorBlock(
                                    isExpanded = true,
                                    moduleConfig = module,
                                    productState = productState,
                                    selectedVariant = selected,
                                    onVariationPicked = { _, variation -> PdpStateCallback(7, this@ProductScreen)(variation) },
                                    onRestockNotificationClicked = { PdpStateCallback(1, this@ProductScreen)(it) },
                                )
                            }
                            module.moduleType == ModuleType.VDropdownGalveNor -> item {
                                DropdownVariationSelector(moduleConfig = module, productState = productState) { _, variation ->
                                    PdpStateCallback(7, this@ProductScreen)(variation)
                                }
                            }
                            // Any other module through the module view, with the page's callbacks.
                            else -> item { PageModule(module, index, pdpState) }
                        }
                    }
                }
                ProductCtaBar(
                    // As high as its tallest control: the quantity label fills the bar's height.
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    pdpState = pdpState,
                    onBuyNowClicked = { state ->
                        if (addSelectedToBasket(state)) PdpNavigationAction(4, this@ProductScreen)()
                    },
                    onAddToBagClicked = { state -> addSelectedToBasket(state) },
                    onAddToWishlistClicked = { state -> state.data.productState?.let { PdpStateCallback(0, this@ProductScreen)(it) } },
                    onCtaQuantityMinusClicked = { PdpNavigationAction(0, this@ProductScreen)() },
                    onCtaQuantityPlusClicked = { PdpNavigationAction(1, this@ProductScreen)() },
                    onShareUrlClicked = { PdpNavigationAction(2, this@ProductScreen)() },
                )
            }
        }
    }
}

/**
 * One of the page's modules, drawn by the module view with the page's product, choices and callbacks: a product's
 * tap opens it, add to bag adds the page's choice as the bar does (buy now then opens the basket), the wishlist,
 * restock, category, blog post, Instagram post, variation, selling plan and quantity go to the page's
 * PdpStateCallback kinds, a gallery image and a web address to its GalleryMediaCallback kinds, a link to the
 * button linker, and the quantity picker's minus, plus and share to the page's navigation actions.
 */
@Composable
private fun ProductFragment.PageModule(module: ModuleConfig, index: Int, pdpState: PdpState) {
    ModuleView(
        module, index, pdpState.data, pdpState.userInputData,
        typefaces = fontProvider,
        analyticsRepository = null,
        media3Cache = bundleProvider,
        localeSharedPreferences = localeSharedPreferences,
        localeProvider = null,
        currencyHandler = null,
        localFormat = null,
        customer = vennSharedPreferences.customer,
        onProductCardClicked = { router.showProductDetail(it as String) },
        onAddToBagClicked = { addSelectedToBasket(viewModel.state.value) },
        onAddToWishlistClicked = { PdpStateCallback(0, this)(it) },
        onSubscribeToRestockNotification = { PdpStateCallback(1, this)(it) },
        onQuantityUpdated = { _, _ -> },
        onGalleryImageClicked = { id, start, media, focusStyle -> GalleryMediaCallback(0, this)(id, start, media, focusStyle) },
        onOpenButtonLinkerClicked = { link -> (link as? LinkConfig)?.let { buttonLinker.open(it) } },
        onOpenWebView = { url, flag, title, other -> GalleryMediaCallback(1, this)(url, flag, title, other) },
        onProductNoteUpdated = {},
        onShareUrlClicked = { PdpNavigationAction(2, this)() },
        onOptionClickedAction = { _, _ -> },
        goToShopPageWithoutTabBar = {},
        onSearchBarSearch = {},
        onOpenCheckout = {},
        onClickInstagramPost = { PdpStateCallback(4, this)(it) },
        onOpenCategory = { PdpStateCallback(2, this)(it) },
        onOpenBlogPost = { PdpStateCallback(6, this)(it) },
        onMinusPressed = { PdpNavigationAction(0, this)() },
        onPlusPressed = { PdpNavigationAction(1, this)() },
        onBuyNowClicked = {
            if (addSelectedToBasket(viewModel.state.value)) PdpNavigationAction(4, this)()
        },
        onSelectedVariation = { PdpStateCallback(7, this)(it) },
        openNewProduct = { router.showProductDetail(it as String) },
        onSelectedSellingPlan = { PdpStateCallback(8, this)(it) },
        onUpdateSubscriptionSelectorAmount = { PdpStateCallback(9, this)(it) },
        onGetOverriddenProductState = { _, _ -> null },
    )
}

/**
 * Adds the bar's quantity of the selected variation (bought on its selling plan, if one is
 * chosen) on top of what the basket has of it. A subscription-only product with no plan chosen
 * asks for one and adds nothing. With no variation selected, or one out of stock, the
 * back-in-stock sheet opens instead when the product can be restocked. True when it added.
 */
private fun ProductFragment.addSelectedToBasket(state: PdpState): Boolean {
    val productState = state.data.productState ?: return false
    val variation = state.userInputData.selectedVariation
    if (productState.isSubscriptionOnly && variation?.selectedSellingPlan == null) {
        addToBasketViewUtil.onEvent(SellingPlanMissing)
        return false
    }
    if (variation == null || !variation.isInStock) {
        if (productState.isRestockable) PdpStateCallback(1, this)(productState)
        return false
    }
    val inBasket = viewModel.basketRepository.findOrNull(productState.id, variation.id)?.quantity ?: 0
    viewModel.addToBasket(
        productState.copy(
            basketQuantity = ProductQuantityState.Known(
                productState.id,
                variation.id,
                inBasket,
                variation.name,
                variation.selectedSellingPlan?.id,
            )
        ),
        inBasket + state.userInputData.ctaQuantity,
    )
    return true
}
