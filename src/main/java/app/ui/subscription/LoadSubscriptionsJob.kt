/*
 * Loads the stored customer's active subscriptions, pairs each with its product state and
 * publishes NoCustomer, ReadyState, Empty or Error to the view model.
 */
package app.ui.subscription

import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadSubscriptions(model: SubscriptionManagementViewModel) {
    val customerId = model.preferences.getCustomerId()

    if (customerId.isNullOrEmpty()) {
        model.state.value = NoCustomer
        return
    }

    // The id is read again for the request; nothing is loaded if it is gone by now.
    val latestCustomerId = model.preferences.getCustomerId() ?: return

    try {
        // Only the exact status CANCELLED is dropped; any other status, including a lowercase
        // spelling, is kept.
        val subs = model.bookingService.api.getSubscriptions(latestCustomerId).subscriptions.filter {
            it.status != "CANCELLED"
        }
        val skus = ArrayList(subs.map { it.shopifyProductId.toString() })
        val products = model.productsService.getProductsByIds(skus, null)

        val pack = subs.map { detail ->
            model.updateSubscription(detail)

            // Products are matched by id string; a subscription with no matching product still
            // appears, with a null product state.
            val response = products.firstOrNull { product ->
                product.id == detail.shopifyProductId.toString()
            }

            val d = response?.let {
                model.productStateMapper.map(it, model.wishlistRepository.containsProduct(detail.shopifyProductId.toString()))
            }
            PackedSubscription(detail, d)
        }

        model.state.value = if (pack.isNotEmpty()) ReadyState(ArrayList(pack)) else Empty
    } catch (t: Exception) {
        // Cancellation is rethrown so a cancelled load ends the coroutine instead of showing
        // Error.
        if (t is CancellationException) throw t
        Timber.e(t)
        model.state.value = Error
    }
}
