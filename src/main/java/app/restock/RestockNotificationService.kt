/*
 * A Retrofit interface for the restock endpoints. Each call POSTs a RestockNotificationRequest
 * body to a path relative to the client's base URL and returns an ApiResult<Unit>.
 */
package app.restock

import app.api.response.ApiResult
import app.network.serial.RestockNotificationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RestockNotificationService {
    @POST("shopify/remove-all-restock-notifications")
    suspend fun removeAllRestockNotifications(
        @Body request: RestockNotificationRequest
    ): ApiResult<Unit>

    @POST("shopify/remove-restock-notification")
    suspend fun removeRestockNotification(
        @Body request: RestockNotificationRequest
    ): ApiResult<Unit>

    @POST("shopify/restock-notification")
    suspend fun addRestockNotification(
        @Body request: RestockNotificationRequest
    ): ApiResult<Unit>
}
