package app.ui.subscription

import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A subscription's removal as a coroutine body (the form the lowered confirm tap launches): [removeReminder]. */
class RemoveReminderJob(
    private val viewModel: SubscriptionManagementViewModel,
    private val productId: String,
    private val products: List<PackedSubscription>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { removeReminder(viewModel, productId, products) }.startCoroutineUninterceptedOrReturn(completion)
}
