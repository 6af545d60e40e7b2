package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import modules.HomeModule

/**
 * One homepage of the pager: the modules of homepage [page] in a scrolling column. A link to
 * another homepage goes to [onHomepageLink] (which moves the pager); every other action goes to
 * the fragment as on the single-column home screen.
 */
@Composable
fun HomePage(state: MultiSection, page: Int, owner: HomeFragment, onHomepageLink: (LinkConfig) -> Unit) {
    val modules = state.items.getOrNull(page) as? List<*> ?: return
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for (config in modules.filterIsInstance<ModuleConfig>()) {
            HomeModule(
                moduleConfig = config,
                moduleData = state.data,
                moduleSettings = state.userInputData,
                typefaces = owner.typefaces,
                analytics = owner.analyticsRepository,
                media3Cache = owner.media3Cache,
                localeProvider = owner.localeProvider,
                localeSharedPreferences = owner.localeSharedPreferences,
                currencyHandler = owner.currencyHandler,
                localFormat = owner.localFormat,
                customer = owner.vennSharedPreferences.customer,
                onProductClick = { owner.router.showProductDetail(it) },
                onLinkClick = { if (it.type == LinkConfigType.Homepage) onHomepageLink(it) else owner.buttonLinker.open(it) },
                onCollectionClick = { owner.router.showCategoryFilters(it, null) },
                onCategoryClick = { owner.router.showCategoryFilters(it, null) },
                onUrlClick = { owner.router.showWebView(it, null) },
                onVariantClick = { productId, _ -> owner.router.showProductDetail(productId) },
                onAddToBasket = { product, quantity -> owner.homeViewModel.addToBasket(product, quantity) },
                onSearchClick = { owner.router.showSearchFilters(it, true) },
                onWishlistToggle = { product, selected -> if (selected != product.isInWishlist) owner.homeViewModel.toggleWishlist(product) },
                onImpression = {},
                onBasketClick = { owner.buttonLinker.open(LinkConfig(LinkConfigType.Bookmarks)) },
                onScroll = {},
                onAccountClick = { owner.buttonLinker.open(LinkConfig(LinkConfigType.CustomerDetails)) },
                onBrandClick = { owner.buttonLinker.open(LinkConfig(LinkConfigType.BrandsPage, it)) },
                onStoreClick = { owner.router.showWebView(it, null) },
                onVideoClick = { owner.router.openUrl(it) },
                onArticleClick = { owner.router.showBlogPost(it) },
                onBlogClick = { owner.router.showBlogPost(it) },
                onPlay = {},
                onPause = {},
                onMute = {},
                onExpand = {},
                onCollapse = {},
                onDismiss = {},
                onShare = {},
            )
        }
    }
}
