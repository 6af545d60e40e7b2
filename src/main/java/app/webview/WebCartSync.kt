package app.webview

import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.model.shared.ShopifyWebCart
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

private val cartJson = Json { ignoreUnknownKeys = true }

/**
 * A message a page script posts to JsBridge: when it is the web cart (ShopifyWebCart as JSON), the cart's
 * products are added to the basket by CartProductsCollector, which then closes the screen. Any other
 * message is dropped.
 */
fun WebViewViewModel.syncWebCart(message: String) {
    val cart = runCatching { cartJson.decodeFromString(ShopifyWebCart.serializer(), message) }.getOrNull() ?: return
    viewModelScope.launch { CartProductsCollector(this@syncWebCart, cart)(this) }
}
