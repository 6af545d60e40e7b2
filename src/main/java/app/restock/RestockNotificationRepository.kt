/*
 * Calls the restock service to add, remove or clear restock notifications for the device's FCM
 * token and keeps the records stored in the shared preferences in step with the calls that
 * succeed. Each network call runs inside the suspend function itself, and its single result is
 * wrapped in a flow. For a clear, the stored records change only when that flow is collected.
 * hasRestockNotification answers from the stored records alone, without a network call.
 */
package app.restock

import app.analytics.VennAnalyticsTracker
import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import app.network.serial.RestockNotificationRequest
import com.dorravex.model.api.RestockNotificationRecord
import pricing.VennSharedPreferences
import restock.RestockNotificationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class RestockNotificationRepository(
    private val restockService: RestockNotificationService,
    val vennSharedPreferences: VennSharedPreferences,
    val analyticsRepository: VennAnalyticsTracker
) : RestockNotificationsRepository {

    /** Per product, the restock state held in memory (cleared when all its notifications are removed). */
    val restockStates = HashMap<String, Any?>()

    override suspend fun updateRestockNotification(
        product: String,
        variant: String,
        shouldAdd: Boolean
    ): Flow<ApiResult<Unit>> {
        // A missing token counts as empty; without a token no request is sent and the flow emits a
        // single Failure.
        val fcmToken = vennSharedPreferences.getFcmToken() ?: ""
        if (fcmToken.isEmpty()) {
            return flow { emit(Failure(Error())) }
        }
        val requestValue = RestockNotificationRequest(fcmToken, product, variant)
        val response = if (!shouldAdd) {
            restockService.removeRestockNotification(requestValue)
        } else {
            restockService.addRestockNotification(requestValue)
        }
        // The response is already fetched at this point; FilteredFlow receives it along with the
        // request arguments and this repository.
        val upstream = flowOf(response)
        @Suppress("UNCHECKED_CAST")
        return FilteredFlow(upstream, product, variant, shouldAdd, this) as Flow<ApiResult<Unit>>
    }

    override suspend fun removeAllRestockNotifications(product: String): Flow<ApiResult<Unit>> {
        val fcmToken = vennSharedPreferences.getFcmToken() ?: ""
        val requestValue = RestockNotificationRequest(fcmToken, product, "")
        val response = restockService.removeAllRestockNotifications(requestValue)
        // On Success every stored record of the product is dropped.
        return flowOf(response).onEach { result ->
            if (result is Success<*>) {
                Timber.d("Updating restock notification record for $product")
                // Example: with stored records for products A and B, clearing A leaves only B's
                // records.
                vennSharedPreferences.setRestockNotifications(vennSharedPreferences.restockNotifications.filter { it.productId != product })
            }
        }
    }

    override fun hasRestockNotification(productId: String, variationId: String?): Boolean =
        variationId != null &&
            vennSharedPreferences.restockNotifications.contains(RestockNotificationRecord(productId, variationId))
}
