/*
 * Sends a subscription update with a reason, stores the returned subscription in the view model
 * and swaps it into the shown list, keeping each entry's product.
 */
package app.ui.subscription

import app.network.serial.SubscriptionManagementRequest
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun updateSubscriptionJob(viewModel: SubscriptionManagementViewModel, productId: String, reason: String, items: List<PackedSubscription>?) {
    try {
        val resp = viewModel.bookingService.api.updateSubscriptionManagement(
            SubscriptionManagementRequest(productId = productId, reason = reason)
        )

        viewModel.updateSubscription(resp.subscription)

        // Only the entry with the returned id is replaced, and it keeps its product.
        val pack = items?.let {
            it.map { packed ->
                if (packed.subscription.id == resp.subscription.id) {
                    PackedSubscription(resp.subscription, packed.product)
                } else packed
            }
        }

        // A null list leaves the state unchanged, while an empty one still becomes ReadyState with
        // no entries.
        if (pack != null) {
            viewModel.state.value = ReadyState(ArrayList(pack))
        }
    } catch (t: Exception) {
        // Cancellation propagates; any other failure is logged and shown as Error.
        if (t is CancellationException) throw t
        Timber.e(t)
        viewModel.state.value = Error
    }
}
