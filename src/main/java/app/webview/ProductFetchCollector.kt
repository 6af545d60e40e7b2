package app.webview

import com.dorravex.android.feature.webview.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches the data for [key] and hands each latest result to [ProductResultHandler].
 */
class ProductFetchCollector(
    private val viewModel: WebViewViewModel,
    private val key: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.customerRepository.fetchProduct(key)
        // collectLatest cancels a handler still running for an older result once a newer result
        // arrives.
        flow.collectLatest(ProductResultHandler(viewModel)::invoke)
    }
}
