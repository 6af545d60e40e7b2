package modules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.VennAnalyticsTracker
import app.core2.ComponentWrapper
import app.core2.StoreLocationManager
import app.productlist.ProductStateMapper
import app.util.collectAsFlow
import com.dorravex.model.api.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.vlayout.VExpandingTextView
import com.dorravex.model.vlayout.VImageWithPadding
import com.dorravex.model.vlayout.VProductGrid
import com.dorravex.model.vlayout.VTextBox
import images.RemoteImage
import loyalty.ui.CartState
import app.ui.util.ButtonModule
import app.ui.util.blogPostCarousel
import app.compose.util.DeliveryDateModule
import app.compose.util.SpacerModule
import app.ui.support2.SubModuleColumns
import fonts.Typefaces
import pricing.PriceFormatter
import ui.modules.ConfiguredContentLambda
import app.vlayout.text.ExpandingTextView
import ui.modules.ConditionalModifierLambda
import ui.modules.LinkClickLambda
import ui.modules.ModuleBodyLambda
import ui.modules.ModuleSection
import loyalty.PointsSummary
import loyalty.rewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import ui.modules.ProductImage
import ui.modules.showPointsBadge
import productgrid.PickedCellStyles
import productgrid.PickedProductCard
import wishlist.WishlistRepository
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import app.blog.ui.LazyItemLambda
import app.bridge.AppUtils
import app.core2.AppComponent
import app.navigation3.NavigationUtils
import app.product.cell.MultiActionLambda
import app.ui.support.UiHelpers
import app.ui.utils2.UiUtils
import app.ui4.ComposeHelpers
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VRelatedProductsSelector
import currency.CurrencyHandler
import io.sentry.config.OptionsSelectorLayout
import androidx.media3.datasource.cache.CacheDataSource
import n6.AppHelpers
import productinfo.ProductInfo
import ui.modules.ProductNoteSection
import ui.modules.SwitchLambda

/**
 * One CMS module of the home screen, drawn from its config and the data loaded for it (found in
 * moduleData under the module's uuid): text boxes, image carousels, category carousels and grids, product grids, expanding texts, spacers, padded
 * images, fixed-width buttons, delivery dates, blog post carousels, double labels, loyalty point badges, the loyalty card and tier
 * title, and sub modules (columns of these); for a page's product (moduleData.productState, the choices in moduleSettings) also
 * its price and info bars, related products (carousel and selector), reviews, tags and tag carousel, options, note,
 * recommendations, expanding product list, video and quantity picker. A module type this screen does not draw, Unknown among
 * them, takes no space.
 * The home screen passes every dependency and callback; only the ones without a default are used here.
 */
@Composable
fun HomeModule(
    moduleConfig: ModuleConfig,
    moduleData: PageData,
    moduleSettings: UserInputData? = null,
    typefaces: Any? = null,
    analytics: VennAnalyticsTracker? = null,
    media3Cache: Any? = null,
    localeProvider: Any? = null,
    localeSharedPreferences: Any? = null,
    currencyHandler: Any? = null,
    localFormat: Any? = null,
    customer: Customer? = null,
    onProductClick: (String) -> Unit,
    onLinkClick: (LinkConfig) -> Unit,
    onCollectionClick: (String) -> Unit = {},
    onCategoryClick: (String) -> Unit = {},
    onUrlClick: (String) -> Unit = {},
    onVariantClick: (String, String) -> Unit = { _, _ -> },
    onAddToBasket: (ProductState, Int) -> Unit,
    onSearchClick: (String) -> Unit = {},
    onWishlistToggle: (ProductState, Boolean) -> Unit,
    onImpression: (ModuleConfig) -> Unit = {},
    onBasketClick: () -> Unit = {},
    onScroll: (Int) -> Unit = {},
    onAccountClick: () -> Unit = {},
    onBrandClick: (String) -> Unit = {},
    onStoreClick: (String) -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    onArticleClick: (String) -> Unit = {},
    onBlogClick: (String) -> Unit = {},
    onPlay: (String) -> Unit = {},
    onPause: (String) -> Unit = {},
    onMute: (Boolean) -> Unit = {},
    onExpand: (String) -> Unit = {},
    onCollapse: (String) -> Unit = {},
    onDismiss: (String) -> Unit = {},
    onShare: (String) -> Unit = {},
    loyaltyState: CartState? = null,
    onRestockClick: (ProductState) -> Unit = {},
    onQuantityUpdated: (ProductState, Int) -> Unit = { _, _ -> },
    onProductNoteUpdated: (String?) -> Unit = {},
    onShareUrlClicked: () -> Unit = {},
    onOptionClicked: (OptionsSelectorItem, String) -> Unit = { _, _ -> },
    onMinusPressed: () -> Unit = {},
    onPlusPressed: () -> Unit = {},
    onBuyNowClicked: () -> Unit = {},
) {
    when (moduleConfig.moduleType) {
        ModuleType.VTextBox -> {
            val box = moduleConfig.newAttributes as VTextBox
            val text = box.bodyText ?: return
            val link = box.link
            Text(
                text = if (box.capitalised == true) text.uppercase() else text,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = box.padding.dp, vertical = box.verticalPadding.dp)
                    // The text box's own click modifier: a tap opens its link.
                    .then(if (link != null) ConditionalModifierLambda({ (it as LinkConfig?)?.let(onLinkClick) }, box, 0)(Modifier) else Modifier),
            )
        }
        ModuleType.VImageCarousel -> {
            // The image carousel module's own composable (the module lambda's kind 3): its images in a
            // pager, a carousel resolved by the module service in place of the configured one; a tap
            // opens the image's link.
            ConfiguredContentLambda(moduleConfig, moduleData.imageCarouselConfigs, { link: Any? -> (link as LinkConfig?)?.let(onLinkClick) }, 0, 3)(currentComposer, 0)
        }
        ModuleType.VCategoriesCarousel, ModuleType.VCategoryGrid -> {
            // The categories carousel (kind 1) and category grid (kind 2) modules: the categories loaded
            // for the module; a tap opens the category's products.
            ConfiguredContentLambda(moduleConfig, moduleData.categories, { category: Any? -> onCategoryClick((category as Category).id) }, 0, if (moduleConfig.moduleType == ModuleType.VCategoriesCarousel) 1 else 2)(currentComposer, 0)
        }
        ModuleType.VExpandingTextView -> {
            // The expanding text module's own composable: its title; a tap opens its link or shows the page product's text.
            ExpandingTextView(moduleConfig.newAttributes as VExpandingTextView, moduleData.productState, null) { link -> link?.let(onLinkClick) }
        }
        ModuleType.VProductGrid -> {
            val grid = moduleConfig.newAttributes as VProductGrid
            val products: List<Product> = moduleData.categoryList[moduleConfig.uuid].orEmpty()
            // Nothing is drawn until the category's products have loaded, or when it has none.
            if (products.isEmpty()) return
            val columns = grid.columnCount.coerceAtLeast(1)
            // The store's product grid cell style; a style the cell picker draws gets its cell.
            val component = (vg.f_2(LocalView.current).d0() as ComponentWrapper).component
            val vennConfig = component.vennConfigProvider.get()
            val style = VennStyles.getStyle(vennConfig.config(), ScreenConfigurations.ProductGridCell)
            // The wishlist's items, followed so each cell's heart shows (and redraws with) its product's wishlist state.
            val wishlist = component.wishlistRepository.get() as WishlistRepository
            val wishlisted = remember(wishlist) { wishlist.itemsSubject.collectAsFlow() }.collectAsState(wishlist.items()).value
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                for (row in products.chunked(columns)) {
                    Row(Modifier.fillMaxWidth()) {
                        for (product in row) {
                            if (style in PickedCellStyles) {
                                val state = (component.productStateMapper.get() as ProductStateMapper).map(product, wishlisted.any { it.productId == product.id })
                                PickedProductCard(
                                    Modifier.weight(1f).padding(4.dp), state, style, ProductCardOrientation.VERTICAL, vennConfig,
                                    onWishlistClicked = { onWishlistToggle(it, !it.isInWishlist) },
                                    onProductClicked = { onProductClick(it.id) },
                                    onNotifyMeClicked = {},
                                    onAddToBasketClicked = { added, _ -> onAddToBasket(added, 1) },
                                )
                            } else Column(Modifier.weight(1f).padding(4.dp).clickable { onProductClick(product.id) }) {
                                RemoteImage(
                                    modifier = Modifier.fillMaxWidth().height(160.dp),
                                    url = product.images.firstOrNull(),
                                    imageTheme = null,
                                    contentScale = ContentScale.Crop,
                                )
                                Text(text = product.name)
                            }
                        }
                        // Empty cells keep the last row's items at the grid's column width.
                        repeat(columns - row.size) { Column(Modifier.weight(1f)) {} }
                    }
                }
            }
        }
        ModuleType.VSpacer -> {
            // The spacer module's own composable: a full-width gap of the configured height (16 when
            // unset) inside its margin, filled with its background colour when set.
            SpacerModule(moduleConfig, currentComposer, 0)
        }
        ModuleType.VImageWithPadding -> {
            // The image module's own composable; a tap hands over the module's attributes, whose
            // link (when set) opens.
            ProductImage(moduleConfig, moduleData.productState) { (it as VImageWithPadding).link?.let(onLinkClick) }
        }
        ModuleType.VFixedWidthButton -> {
            // The fixed-width button module's own composable; a tap hands the button's link (when
            // set) over through the button's own click piece.
            ButtonModule(moduleConfig) { button -> LinkClickLambda({ (it as LinkConfig?)?.let(onLinkClick) }, button)() }
        }
        ModuleType.VDeliveryDateInfo -> {
            // The delivery date module's own composable: its image and title, then today plus the
            // store's minimum delivery days in the title value's pattern, then its info text.
            DeliveryDateModule(moduleConfig, currentComposer, 0)
        }
        ModuleType.VBlogPostCarousel -> {
            // The blog carousel module's own composable: a row of cards, one a post loaded for the
            // module (moduleData.blogPostList under its uuid); a tap opens the post.
            blogPostCarousel(moduleConfig, moduleData.blogPostList, { post -> onBlogClick(post.id) }, currentComposer, 0)
        }
        ModuleType.VDoubleLabel -> {
            // The double label module through its module lambda (kind 0): its two labels side by
            // side in its background colour; the app's typefaces when the screen passes none.
            ModuleBodyLambda(moduleConfig, typefaces as Typefaces?, 0).invoke()
        }
        ModuleType.VLoyaltyCalculation -> {
            // The loyalty calculation module's own composable: the points the page's product earns
            // (none without one) in its badge, then its logo.
            showPointsBadge(moduleConfig, moduleData.productState, currentComposer, 0)
        }
        ModuleType.VLoyaltyBarcodeCard, ModuleType.VLoyaltyTierTitle -> {
            // The loyalty screen's card (points, loyalty ID, barcode) and tier title, once the
            // customer's loyalty summary has loaded.
            if (loyaltyState != null) {
                ModuleSection(if (moduleConfig.moduleType == ModuleType.VLoyaltyBarcodeCard) 0 else 1, moduleConfig, loyaltyState)()
            }
        }
        ModuleType.VLoyaltyPointsSummary -> {
            // The loyalty points summary (points, what a spend earns, progress to the next reward), once the customer's loyalty summary has loaded.
            if (loyaltyState != null) {
                PointsSummary(moduleConfig.newAttributes as VLoyaltyPointsSummary, loyaltyState.summary, localeProvider as StoreLocationManager, typefaces as app.booking.FontProvider) { url, _, _, _ -> onUrlClick(url) }
            }
        }
        ModuleType.VLoyaltyRewardsCarousel -> {
            // The loyalty rewards carousel (a tap opens the reward's link), once the customer's loyalty summary has loaded.
            if (loyaltyState != null) {
                rewardsCarousel(Modifier, moduleConfig.newAttributes as VLoyaltyRewardsCarousel, loyaltyState.summary.rewardSummary?.rewards.orEmpty(), { url: String, _: Boolean, _: String?, _: Boolean -> onUrlClick(url) })
            }
        }
        ModuleType.VProductPriceBar -> {
            // The price bar module's own composable: the chosen variation's price in the customer's pricing (the "from"
            // wording, the sale and original prices, or sold out), in the store's currency and format.
            val component = (vg.f_2(LocalView.current).d0() as ComponentWrapper).component
            AppHelpers.PriceBlock(
                moduleConfig, moduleData.productState, moduleSettings?.selectedVariation, customer,
                (currencyHandler ?: component.currencyHandlerProvider.get()) as CurrencyHandler,
                (localFormat ?: AppComponent.createCatalogRepository(component)) as PriceFormatter, currentComposer, 0,
            )
        }
        ModuleType.VProductInfoBar -> {
            // The info bar module, as the blog sheet hub restarts it: the product's brand and name.
            ProductInfo.productInfoBar(moduleConfig.newAttributes as VProductInfoBar, moduleData.productState, null, null, currentComposer, 0)
        }
        ModuleType.VRelatedProductsCarousel -> {
            // The related products module's own composable: the product's related products in a carousel; a tap
            // hands on the product's id.
            UiHelpers.RelatedProductsModule(moduleConfig, moduleData.productState, { id: Any? -> onProductClick(id as String) }, currentComposer, 0)
        }
        ModuleType.VRelatedProductsSelector -> {
            // The related products selector: each related product a button in a row (the decompiled list item); a
            // tap hands on the product's id.
            val related = moduleData.productState?.relatedProductIds.orEmpty()
            val onClick = { id: Any? -> onProductClick(id as String) }
            LazyRow {
                items(related.size) { index -> LazyItemLambda(related, moduleConfig.newAttributes as VRelatedProductsSelector, onClick).invoke(this, index, currentComposer, 0) }
            }
        }
        ModuleType.VReviewCards -> {
            // The review cards: one card a review of the product (the decompiled list content) in a row, once the
            // reviews have loaded.
            val response = moduleData.judgeMeResponse
            if (response != null) LazyRow { SwitchLambda(0, response, moduleConfig.newAttributes).invoke(this) }
        }
        ModuleType.VProductTagCarousel -> {
            // The tag carousel: each of the product's tags the carousel has a tag for (the decompiled list content)
            // in a row.
            val tags = ArrayList(moduleData.productState?.product?.tagsSeparated.orEmpty())
            LazyRow { MultiActionLambda(29, tags, moduleConfig.newAttributes as VProductTagCarousel).invoke(this) }
        }
        ModuleType.VOptionsSelector -> {
            // The options selector module's own composable: a row of values for each of the page's options.
            OptionsSelectorLayout(moduleConfig, moduleData.productState, moduleData.optionsSelector, moduleSettings?.selectedOptionsSelector.orEmpty(), onOptionClicked)
        }
        ModuleType.VProductNote -> {
            // The product note module's own composable: the note field of a product with monogram rules.
            ProductNoteSection(moduleConfig, moduleData.productState, onProductNoteUpdated)
        }
        ModuleType.VProductTags -> {
            // The product tags module's own composable: the product's tags the module names, and its share button.
            ComposeHelpers.productTags(moduleConfig, moduleData.productState, onShareUrlClicked, currentComposer, 0)
        }
        ModuleType.VProductRecommendations -> {
            // The recommendations module's own composable: the products recommended for the page's product, as cards.
            UiUtils.ProductRecommendationsSection(
                0, currentComposer, moduleConfig, moduleData.recommendedListState, { onProductClick(it.id) },
                { onWishlistToggle(it, !it.isInWishlist) }, { onAddToBasket(it, 1) }, onRestockClick, onQuantityUpdated,
            )
        }
        ModuleType.VExpandingProductList -> {
            // The expanding product list module's own composable: its title, opening to the recommended products;
            // a tap hands on the product's id.
            NavigationUtils.ExpandingProductList(moduleConfig, moduleData.productState, moduleData.recommendedListState, { onProductClick(it as String) }, currentComposer, 0)
        }
        ModuleType.VVideoPlayer -> {
            // The video module's own composable: its video (or the product's, from a metafield); its link opens.
            val component = (vg.f_2(LocalView.current).d0() as ComponentWrapper).component
            NavigationUtils.VideoPlayerModule(
                moduleConfig, moduleData.productState, customer, (media3Cache ?: component.bundleProviderProvider.get()) as CacheDataSource.Factory,
                { (it as LinkConfig?)?.let(onLinkClick) }, currentComposer, 0,
            )
        }
        ModuleType.VProductQuantityPicker -> {
            // The quantity picker module's own composable: the bar's quantity with its minus and plus, and its
            // call to action (buy now, add to bag, or its link).
            AppUtils.ProductQuantityPickerModule(
                moduleConfig, moduleData.productState, moduleSettings ?: UserInputData(), onMinusPressed, onPlusPressed, onBuyNowClicked,
                { state: Any? -> onAddToBasket(state as ProductState, moduleSettings?.ctaQuantity ?: 1) },
                { link: LinkConfig -> onLinkClick(link) }, currentComposer, 0,
            )
        }
        ModuleType.VSubModule -> {
            // The sub module's own layout: its columns side by side, each of its modules drawn as one of this screen's.
            SubModuleColumns(moduleConfig) { config ->
                HomeModule(
                    config, moduleData, moduleSettings, typefaces, analytics, media3Cache, localeProvider, localeSharedPreferences,
                    currencyHandler, localFormat, customer, onProductClick, onLinkClick, onCollectionClick, onCategoryClick, onUrlClick,
                    onVariantClick, onAddToBasket, onSearchClick, onWishlistToggle, onImpression, onBasketClick, onScroll, onAccountClick,
                    onBrandClick, onStoreClick, onVideoClick, onArticleClick, onBlogClick, onPlay, onPause, onMute, onExpand, onCollapse,
                    onDismiss, onShare, loyaltyState, onRestockClick, onQuantityUpdated, onProductNoteUpdated, onShareUrlClicked,
                    onOptionClicked, onMinusPressed, onPlusPressed, onBuyNowClicked,
                )
            }
        }
        else -> {}
    }
}
