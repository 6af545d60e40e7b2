package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import timber.log.Timber

internal class CheckoutPoller(
    private val viewModel: BasketViewModel,
    private val checkoutId: String,
    private val url: String?,
    private val checkoutToken: String?
) {

    /**
     * Polls with no attempt limit. It stops only when the checkout is complete or when the calling
     * coroutine is cancelled. A failed status check is logged and polling continues.
     */
    suspend fun poll() {
        while (true) {
            try {
                val isComplete = viewModel.isCheckoutComplete(checkoutId)
                if (isComplete) {
                    // If checkoutCompleted is not set, polling still ends but no completion
                    // callback runs.
                    if (viewModel.checkoutCompleted) {
                        viewModel.onCheckoutCompleted(url, checkoutToken)
                    }
                    break
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Ask again every three seconds until the checkout is complete
            delay(3000)
        }
    }
}
