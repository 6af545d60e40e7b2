package app.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.PageContent
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import loading.LoadingIndicator
import modules.HomeModule

/**
 * The CMS page: a loading indicator until the page has loaded, then the page's modules in a
 * scrolling column, drawn as on the home screen. A product added from the page goes through
 * PageLambda (adds it, or opens the variation tray when it has several variations).
 */
@Composable
fun ContentView(fragment: PageFragment, pageContent: PageContent) {
    if (pageContent.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
        return
    }
    val addToBasket = PageLambda(fragment, 0)
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for (config in pageContent.modules) {
            HomeModule(
                moduleConfig = config,
                moduleData = pageContent.displayData,
                moduleSettings = pageContent.userInputData,
                typefaces = fragment.fontProvider,
                analytics = fragment.analyticsRepository,
                media3Cache = fragment.imageLoader,
                localeProvider = fragment.analyticsTracker,
                localeSharedPreferences = fragment.themeProvider,
                currencyHandler = fragment.bundleLinker,
                localFormat = fragment.priceFormatter,
                customer = fragment.contentProvider.customer,
                onProductClick = { fragment.router.showProductDetail(it) },
                onLinkClick = { fragment.buttonLinker.open(it) },
                onCollectionClick = { fragment.router.showCategoryFilters(it, null) },
                onCategoryClick = { fragment.router.showCategoryFilters(it, null) },
                onUrlClick = { fragment.router.showWebView(it, null) },
                onVariantClick = { productId, _ -> fragment.router.showProductDetail(productId) },
                onAddToBasket = { state, quantity -> addToBasket(state, quantity) },
                onSearchClick = { fragment.router.showSearchFilters(it, true) },
                onWishlistToggle = { _, _ -> },
                onImpression = {},
                onBasketClick = { fragment.buttonLinker.open(LinkConfig(LinkConfigType.Bookmarks)) },
                onScroll = {},
                onAccountClick = { fragment.buttonLinker.open(LinkConfig(LinkConfigType.CustomerDetails)) },
                onBrandClick = { fragment.buttonLinker.open(LinkConfig(LinkConfigType.BrandsPage, it)) },
                onStoreClick = { fragment.router.showWebView(it, null) },
                onVideoClick = { fragment.router.openUrl(it) },
                onArticleClick = { fragment.router.showBlogPost(it) },
                onBlogClick = { fragment.router.showBlogPost(it) },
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
