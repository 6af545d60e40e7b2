/*
 * Holds subscription state as Compose state, starting at the loading state, and loads
 * subscriptions on creation when the config enables them. scheduleReminder is reached through
 * updateSubscription. It turns a subscription's next charge time and order interval into a single
 * named periodic SubscriptionReminderWorker job, and a new call replaces any earlier job.
 */
package com.dorravex.android.ui.product

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.network.serial.Subscription
import service.BookingService
import app.prefs.EncryptedCustomerStore
import app.productlist.ProductStateMapper
import products.ProductsService
import app.ui.subscription.LoadingSubscriptionState as NavDestination
import app.ui.subscription.SubscriptionState
import app.ui.subscription.loadSubscriptions
import wishlist.WishlistRepository
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import pricing.VennConfig
import timber.log.Timber

class SubscriptionManagementViewModel(
    val productsService: ProductsService,
    val bookingService: BookingService,
    val preferences: EncryptedCustomerStore,
    val productStateMapper: ProductStateMapper,
    val wishlistRepository: WishlistRepository,
    vennConfig: VennConfig,
    application: Application
) : AndroidViewModel(application) {

    companion object {
        /**
         * Schedules the renewal reminder: the first run is seven days before the renewal date, then
         * every intervalDays. For example, renewal in 10 days with "30" runs at days 3, 33 and 63.
         */
        fun scheduleReminder(viewModel: SubscriptionManagementViewModel, productDetails: Subscription) {
            // Any exception from parsing or enqueueing is only logged, so a bad subscription
            // leaves the existing schedule untouched.
            try {
                // The value must be an ISO local date-time without an offset; any other form
                // throws here.
                val dueDate = LocalDateTime.parse(productDetails.nextChargeScheduledAt)
                // When the frequency is null or not a whole number, nothing is scheduled.
                // Otherwise the number is read as a period in days.
                productDetails.orderIntervalFrequency?.toLongOrNull()?.let { intervalDays ->
                    val workRequest =
                        PeriodicWorkRequest.Builder(SubscriptionReminderWorker::class.java, intervalDays, TimeUnit.DAYS)
                            .setInitialDelay(
                                Duration.between(
                                    LocalDateTime.now(),
                                    dueDate.minusDays(7)
                                )
                            )
                            .build()
                    // The unique name together with REPLACE cancels any earlier schedule, so only
                    // the most recently scheduled subscription gets a reminder.
                    WorkManager.getInstance(viewModel.getApplication<Application>()).enqueueUniquePeriodicWork(
                        "SubscriptionReminderWorker",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        workRequest
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Starts at the loading state, imported under the alias NavDestination. Because it is
     * mutableStateOf, Compose readers see each change.
     */
    val state = mutableStateOf<SubscriptionState>(
        NavDestination
    )

    /** Schedules the renewal reminder of a subscription loaded or changed. */
    fun updateSubscription(productDetails: Subscription) = scheduleReminder(this, productDetails)

    init {
        val config = vennConfig.getConfig()
        // Loading runs only when the config reports usesSubscriptions; otherwise the state stays
        // at its initial loading value.
        if (config.usesSubscriptions) viewModelScope.launch {
            loadSubscriptions(this@SubscriptionManagementViewModel)
        }
    }
}
