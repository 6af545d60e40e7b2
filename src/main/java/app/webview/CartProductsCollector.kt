package app.webview

import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.model.shared.ShopifyWebCart
import kotlinx.coroutines.CoroutineScope
import weblogin.ComposeDestination

/**
 * Posts [ComposeDestination] to the view model, then fetches the products listed in the cart
 * and collects them with [ProductsAndLoginCollector].
 */
class CartProductsCollector(
    private val viewModel: WebViewViewModel,
    private val cart: ShopifyWebCart
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Posted before the null check below, so the destination goes out even when the cart lists
        // no product ids and nothing is fetched.
        viewModel.eventChannel.tryEmit(ComposeDestination.AllModuleScreen)
        val allProductId = cart.allProductId ?: return
        val productsFlow = viewModel.pageService.fetchProducts(allProductId)
        productsFlow.collect(ProductsAndLoginCollector(viewModel, 0))
    }
}
