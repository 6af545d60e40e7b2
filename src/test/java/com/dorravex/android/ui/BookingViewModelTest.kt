/*
 * Checks how BookingViewModel syncs daily dose logs between preferences and the seeded back end,
 * and what bookingsState then shows. Each test puts a customer and logs into preferences before
 * building the view model, whose construction starts the sync; the test then polls bookingsState
 * or the back end's stored logs while idling the main looper. Customer c1 starts with two logs on
 * the back end and c2 with none, which sets up a back end ahead of the phone, a phone ahead of the
 * back end, and a case with no customer at all.
 */
package com.dorravex.android.ui

import android.os.Looper
import app.analytics.VennAnalyticsTracker
import app.booking.BookingStateDailyLogs
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import com.dorravex.model.config.Customer
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.BookingService

/** The booking screen's daily logs: shown from the phone, then kept in step with the back end. */
@RunWith(RobolectricTestRunner::class)
class BookingViewModelTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"customers": [{"id": "c1", "email": "ann@example.com",
              "_dailyLogs": [{"date": "2024-05-01", "amDose": true}, {"date": "2024-05-02", "pmDose": true}]},
            {"id": "c2", "email": "bob@example.com"}]}""",
    )

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("booking_test", 0))
    /**
     * Every tracker call does nothing; these tests check no analytics.
     */
    private val noTracking = object : VennAnalyticsTracker {
        override fun trackScreenView(screenName: String) = Unit
        override fun trackLogin() = Unit
        override fun trackLocalePreference(localeCode: String) = Unit
        override fun removeRestockNotification(productId: String, variationId: String?) = Unit
        override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) = Unit
    }

    private fun viewModel(): BookingViewModel {
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
        val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
        return BookingViewModel(app, preferences, config, BookingService(api), noTracking)
    }

    /**
     * Polls bookingsState for up to 10 s, idling the main looper each pass; on timeout, check
     * throws with the last state.
     */
    private fun BookingViewModel.await(condition: (BookingStateDailyLogs?) -> Boolean): BookingStateDailyLogs? {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(bookingsState.value)) {
            check(System.currentTimeMillis() < end) { "state never matched: ${bookingsState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return bookingsState.value
    }

    /**
     * Counts a customer's logs on the back end; a customer with no _dailyLogs array counts as 0,
     * as c2 does at the start.
     */
    private fun storedLogs(customerId: String) = (store.backend.data.customer(customerId, null)!!["_dailyLogs"] as? JsonArray)?.size ?: 0

    @Test
    fun theBackEndsLongerLogReplacesThePhones() {
        preferences.setCustomer(Customer(id = "c1"))
        runBlocking { preferences.setDailyLogs(listOf(DailyLog("2024-05-01", amDose = true))) }
        // The phone holds one log and the back end two, so seeing two shown means the back end's
        // list took over.
        val shown = viewModel().await { it?.bookings?.size == 2 }!!
        assertEquals(listOf("2024-05-01", "2024-05-02"), shown.bookings.map { it.date })
        // The back end's list was also written back to preferences: 2 logs instead of 1.
        assertEquals(2, preferences.dailyLogs.size)
    }

    @Test
    fun logsOnlyThePhoneHasAreSent() {
        preferences.setCustomer(Customer(id = "c2"))
        runBlocking { preferences.setDailyLogs(listOf(DailyLog("2024-06-01", amDose = true), DailyLog("2024-06-02"))) }
        // The result is unused: building the view model is what starts sending the logs.
        viewModel()
        val end = System.currentTimeMillis() + 10_000
        // c2 starts with 0 logs on the back end; the loop ends once both phone logs, 2024-06-01
        // and 2024-06-02, are stored there.
        while (storedLogs("c2") < 2) {
            check(System.currentTimeMillis() < end) { "only ${storedLogs("c2")} logs sent" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signedOutTheLogsStayOnThePhone() {
        // No customer is set, so there is no back-end record to sync with.
        runBlocking { preferences.setDailyLogs(listOf(DailyLog("2024-06-01"))) }
        val shown = viewModel().await { it != null }!!
        assertEquals(listOf("2024-06-01"), shown.bookings.map { it.date })
        // c1 still has its two seeded logs, so the phone's log was not sent to any customer.
        assertEquals(2, storedLogs("c1"))
    }
}
