/*
 * Starts checkout with the configured Shopify checkout type, falling back to Liquid. Each emitted
 * result goes to a CheckoutResultHandler, and collectLatest cancels any handling still running
 * when a newer result arrives.
 */
package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.CheckoutType
import kotlinx.coroutines.flow.collectLatest

internal class CheckoutStarter(private val viewModel: BasketViewModel) {

    suspend fun start() {
        val checkoutType =
            viewModel.vennConfig.appConfig().checkoutConfig?.shopifyCheckoutType ?: CheckoutType.Liquid
        val result = viewModel.checkoutService.createCheckout(checkoutType)
        result.collectLatest(CheckoutResultHandler(viewModel, checkoutType)::handle)
    }
}
