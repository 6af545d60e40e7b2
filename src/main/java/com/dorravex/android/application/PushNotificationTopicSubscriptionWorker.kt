/*
 * Background WorkManager job that keeps FCM topic subscriptions equal to the handles of products
 * the signed-in user has bought. It reads the email and remote config, fetches products from
 * orders through OrdersRepository using the purchases tag, unsubscribes every topic saved by the
 * previous run, then saves the new handle list and subscribes to each handle. When the feature
 * flag is off or the email or tag is blank, it only unsubscribes the saved topics and succeeds.
 */
package com.dorravex.android.application

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import orders.OrdersRepository
import pricing.VennConfig
import app.prefs.getJsonList
import app.prefs.putStringListPref
import pricing.VennSharedPreferences

@HiltWorker
class PushNotificationTopicSubscriptionWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val ordersProductsRepository: OrdersRepository,
    private val vennSharedPreferences: VennSharedPreferences,
    private val vennConfig: VennConfig,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val email = vennSharedPreferences.email

        val purchasesTag: String? = vennConfig.config.productsFromOrders?.purchasesTag
        val messaging = FirebaseMessaging.getInstance()
        val registerPurchasedProductHandlesAsPushTopics = vennConfig.config.registerPurchasedProductHandlesAsPushTopics

        // A null purchasesTag makes the safe call yield null, which is not true, so the else
        // branch runs just as for a blank tag.
        return if (registerPurchasedProductHandlesAsPushTopics && email.isNotBlank() && purchasesTag?.isNotBlank() == true) {
            try {
                val products = ordersProductsRepository.productsFromOrders(
                    vennSharedPreferences.email,
                    purchasesTag,
                )
                vennSharedPreferences.preferences.getJsonList("subscribedProductsFromOrdersNotificationTopics").forEach {
                    messaging.unsubscribeFromTopic(it)
                }
                // Products without a handle are dropped: handles [a, null, b] become topics a and
                // b.
                val productHandles = products.mapNotNull { product -> product.handle }
                vennSharedPreferences.preferences.putStringListPref("subscribedProductsFromOrdersNotificationTopics", productHandles)
                productHandles.forEach { handle ->
                    messaging.subscribeToTopic(handle)
                }

                Result.success()
            } catch (e: Exception) {
                // Any exception, including one from the repository fetch, ends with failure, which
                // WorkManager does not retry.
                Result.failure()
            }
        } else {
            // The saved list is left in place, so each later run in this branch repeats the same
            // unsubscribes.
            vennSharedPreferences.preferences.getJsonList("subscribedProductsFromOrdersNotificationTopics").forEach {
                messaging.unsubscribeFromTopic(it)
            }
            Result.success()
        }
    }
}
