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
                onProductClick = { fragment.router.showProductDetail(it) },
                onBlogClick = { fragment.router.showBlogPost(it) },
                onLinkClick = { fragment.buttonLinker.open(it) },
                onAddToBasket = { state, quantity -> addToBasket(state, quantity) },
                onWishlistToggle = { _, _ -> },
            )
        }
    }
}
