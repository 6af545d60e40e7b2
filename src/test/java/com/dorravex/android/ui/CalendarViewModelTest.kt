/*
 * Covers CalendarViewModel: the reminder work it schedules on creation, the daily logs it shows
 * after syncing with the back end, and loadDailyLog saving a day's doses to preferences and, when
 * a customer is set, to the back end. The seeded customer c1 has one log, for 2024-05-01. Tests
 * build the view model, call loadDailyLog inside runBlocking, and then use waitFor to poll
 * calendarState, preferences or the back end's stored logs while idling the main looper.
 */
package com.dorravex.android.ui

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.BookingService

/** The dose calendar: its reminders, the logs it shows, and a day's doses logged. */
@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {
    @get:Rule
    val store = StoreBackendRule("""{"customers": [{"id": "c1", "_dailyLogs": [{"date": "2024-05-01", "amDose": true}]}]}""")

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("calendar_test", 0))

    @Before
    fun setUp() {
        // Creating the view model enqueues work, and WorkManager.initialize may run only once per
        // process.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    private fun viewModel(): CalendarViewModel {
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
        return CalendarViewModel(app, preferences, ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }, BookingService(api))
    }

    /**
     * Polls up to 10 s, idling the main looper each pass; on timeout, check throws naming what
     * never happened.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "never: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The cast expects c1 to have a _dailyLogs array, which the seed gives it with one entry.
     */
    private fun storedLogs() = store.backend.data.customer("c1", null)!!["_dailyLogs"] as JsonArray

    @Test
    fun openingTheCalendarSchedulesItsRemindersAndShowsTheSyncedLogs() {
        preferences.setCustomer(Customer(id = "c1"))
        val viewModel = viewModel()
        // Each name must have exactly one unique work item, ENQUEUED right after construction;
        // single throws on none or on more than one.
        for (name in listOf("CalendarWorker", "CalendarDoseWorker")) {
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()
            assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        }
        waitFor("the back end's log shown") { viewModel.calendarState.value.dailyLogs.map { it.date } == listOf("2024-05-01") }
    }

    @Test
    fun aDayLoggedIsKeptOnThePhoneAndSent() {
        preferences.setCustomer(Customer(id = "c1"))
        val viewModel = viewModel()
        // Waiting for the synced log first means the new day is added beside 2024-05-01 rather
        // than racing the sync.
        waitFor("synced") { viewModel.calendarState.value.dailyLogs.isNotEmpty() }
        runBlocking { viewModel.loadDailyLog(LocalDate.of(2024, 5, 2), amSelected = true, pmSelected = true) }
        // The back end goes from 1 log to 2 once the new day is sent.
        waitFor("the new log sent") { storedLogs().size == 2 }
        waitFor("the new log shown") { viewModel.calendarState.value.dailyLogs.any { it.date == "2024-05-02" && it.amDose } }
        // Preferences keep the synced day first and then the new one.
        assertEquals(listOf("2024-05-01", "2024-05-02"), preferences.dailyLogs.map { it.date })
    }

    @Test
    fun aDayLoggedAgainIsChangedNotAddedTwice() {
        // No customer is set in this test, so only the phone's logs change.
        val viewModel = viewModel()
        runBlocking { viewModel.loadDailyLog(LocalDate.of(2024, 6, 1), amSelected = false, pmSelected = true) }
        waitFor("the log shown") { viewModel.calendarState.value.dailyLogs.any { it.date == "2024-06-01" } }
        // The same date again, now with am on as well: the existing log is changed.
        runBlocking { viewModel.loadDailyLog(LocalDate.of(2024, 6, 1), amSelected = true, pmSelected = true) }
        waitFor("the change shown") { viewModel.calendarState.value.dailyLogs.any { it.amDose } }
        // Still a single entry for 2024-06-01, so the second call replaced the log instead of
        // adding another.
        assertEquals(listOf("2024-06-01"), preferences.dailyLogs.map { it.date })
    }

    @Test
    fun signedOutADayLoggedStaysOnThePhone() {
        val viewModel = viewModel()
        runBlocking { viewModel.loadDailyLog(LocalDate.of(2024, 6, 1), amSelected = false, pmSelected = true) }
        waitFor("the log shown") { viewModel.calendarState.value.dailyLogs.any { it.date == "2024-06-01" } }
        // c1 still has only its seeded log, so the signed-out day was not sent.
        assertEquals(1, storedLogs().size)
    }
}
