/*
 * A FlowCollector that sits between an API result flow and its downstream collector. When a result
 * is a Success, it brings the stored restock notification records in line with the request. An add
 * stores a record for the product and variant, and when an item can be built it sends
 * added-restock events through the trackers the AnalyticsTracker holds. A remove drops the record
 * and notifies analytics only if that record is stored. Every value, success or not, is then
 * passed downstream unchanged, after these updates.
 */
package app.restock

import app.analytics.AnalyticsTracker
import app.api.response.ApiResult
import app.api.response.Success
import com.dorravex.model.api.RestockNotificationRecord
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class RestockNotificationCollector(
    private val downstream: FlowCollector<ApiResult<Unit>>,
    private val product: String,
    private val variant: String,
    private val shouldAdd: Boolean,
    private val restockNotificationsRepository: RestockNotificationRepository,
) : FlowCollector<ApiResult<Unit>> {

    override suspend fun emit(value: ApiResult<Unit>) {
        if (value is Success<*>) {
            Timber.d("Updating restock notification record for $product, $variant")

            val record = RestockNotificationRecord(product, variant)
            val prefs = restockNotificationsRepository.vennSharedPreferences
            val currentList = prefs.restockNotifications

            if (shouldAdd) {
                Timber.d("Created restock notification for $product, $variant")
                // This is a hard cast: the repository's tracker must be an AnalyticsTracker, or it
                // throws ClassCastException.
                val repo = restockNotificationsRepository.analyticsRepository as AnalyticsTracker

                // Track add event
                val item = repo.helpers.createProductItem(product, variant)
                val adId = repo.helpers.getMobileAdId()

                // When no item is built, the events are skipped, but the record is still stored
                // below.
                if (item != null) {
                    repo.firebase.trackAddedRestockNotification(item)
                    repo.firebase.trackOosNotifyMe(item, adId)
                    val currentContext = repo.context
                    repo.appsFlyer.trackAddedRestockNotification(currentContext, item)
                    repo.bloomreach.trackAddedRestockNotification(item)
                    repo.klaviyo.trackAddedRestockNotification(item)
                    repo.moEngage.trackAddedRestockNotification(currentContext, item)
                    repo.adjust.trackAddedRestockNotification(item)
                }

                prefs.setRestockNotifications(currentList + record)
            } else {
                // Removing a record that is not stored changes nothing and makes no analytics
                // call.
                if (currentList.contains(record)) {
                    Timber.d("Removed restock notification for $product, $variant")
                    restockNotificationsRepository.analyticsRepository.removeRestockNotification(product, variant)
                    prefs.setRestockNotifications(currentList - record)
                }
            }
        }

        // Pass the result on downstream
        downstream.emit(value)
    }
}
