/*
 * Fetches state from the customer repository, turns it into a flow and collects it with
 * ProductsAndLoginCollector, passing 1 where CartProductsCollector passes 0.
 */
package app.webview

import com.dorravex.android.feature.webview.WebViewViewModel
import flowutil.FlowConversions
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the current state and collects it with [ProductsAndLoginCollector].
 */
class StateCollector(
    private val viewModel: WebViewViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.customerRepository.fetchState()
        FlowConversions.toFlow(result).collect(ProductsAndLoginCollector(viewModel, 1))
    }
}
