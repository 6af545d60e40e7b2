package restock

import android.content.Context
import android.widget.Toast
import app.api.response.ApiResult
import app.api.response.Success
import com.dorravex.android.R
import com.dorravex.android.feature.restock.RestockViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The back-in-stock sheet under the names its lowered variation picker uses.

fun app.restock.RestockNotificationFragment.restockViewModel(): RestockViewModel = viewModel

/**
 * Told whether the back end took a variation's alert ([kind] 0: from the sheet): a refusal is shown as a
 * toast, a success closes the sheet.
 */
class NotificationAddedCallback(private val context: Context, private val sheet: app.restock.RestockNotificationFragment, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            if (sheet.isAdded) sheet.dismissAllowingStateLoss()
        } else {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Asks the back end for the alert of a variation of a product ([completion] the continuation of the lowered
 * launch), and tells [onResult] whether it took it.
 */
class AddRestockNotificationTask(
    private val viewModel: RestockViewModel,
    private val productId: String,
    private val variationId: String,
    private val onResult: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            viewModel.restockNotificationsRepository.updateRestockNotification(productId, variationId, true)
                .collect { result: ApiResult<Unit> -> onResult(result is Success<*>) }
        }.startCoroutineUninterceptedOrReturn(completion)
}
