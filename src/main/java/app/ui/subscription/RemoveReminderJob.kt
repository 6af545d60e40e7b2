/*
 * Deletes a subscription through the booking API and, on success, drops it from the shown list.
 * RemoveReminderJob wraps that call as a coroutine body taking a scope and a completion. Each
 * outcome sets the view model state to ReadyState, Empty or Error.
 */
package app.ui.subscription

import android.app.Application
import app.network.serial.SubscriptionManagementRequest
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import k4.U0
import k4.W0
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.work.WorkManager

internal suspend fun removeReminder(viewModel: SubscriptionManagementViewModel, productId: String, products: List<PackedSubscription>?) {
    try {
        val resp = viewModel.bookingService.api.deleteSubscription(SubscriptionManagementRequest(productId, null))

        // Only code 200 counts as success; any other code, even another 2xx, sets Error without
        // touching the list.
        if (resp.code() == 200) {
            // Cancel the scheduled subscription reminder work.
            val work = WorkManager.W0(viewModel.getApplication<Application>())
            work.U0("SubscriptionReminderWorker")

            // Entries are matched by id against productId; a null or emptied list
            // gives Empty.
            val newList = products?.filter {
                // Ids are compared as strings, so subscription id 42 is removed when productId is
                // "42".
                it.subscription.id.toString() != productId
            }

            if (!newList.isNullOrEmpty()) {
                viewModel.state.value = ReadyState(ArrayList(newList))
            } else viewModel.state.value = Empty
        } else viewModel.state.value = Error
    } catch (t: Exception) {
        // A cancelled coroutine propagates rather than becoming Error.
        if (t is CancellationException) throw t
        Timber.e(t)
        viewModel.state.value = Error
    }
}

/** A subscription's removal as a coroutine body (the form the lowered confirm tap launches): [removeReminder]. */
class RemoveReminderJob(
    private val viewModel: SubscriptionManagementViewModel,
    private val productId: String,
    private val products: List<PackedSubscription>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs removeReminder on the caller's thread and returns its result or the suspension marker;
     * the scope is not used.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { removeReminder(viewModel, productId, products) }.startCoroutineUninterceptedOrReturn(completion)
}
