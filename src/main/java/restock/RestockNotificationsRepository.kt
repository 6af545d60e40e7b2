package restock

import app.api.response.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * Back-in-stock alerts for a product's variations: asks the back end to add or remove them and
 * keeps the device's own record of the alerts asked for.
 */
interface RestockNotificationsRepository {

    suspend fun updateRestockNotification(
        product: String,
        variant: String,
        shouldAdd: Boolean
    ): Flow<ApiResult<Unit>>

    suspend fun removeAllRestockNotifications(product: String): Flow<ApiResult<Unit>>

    /** Whether an alert for this product and variation is on record on this device. */
    fun hasRestockNotification(productId: String, variationId: String?): Boolean
}
