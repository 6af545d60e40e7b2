/*
 * Tests the lock screen view model, whose state starts as LOCKED and can be refreshed from the
 * session's lock status through a booking service. Countdown ticks decide whether the store can be
 * entered or only offers a notify action. With no configured password, entry stays open. Password
 * checks must match exactly. A StoreAccessAction built from the current state either opens the
 * password page or calls the notify callback. A closed backend shows a failed session call counted
 * as one retry while the status stays locked.
 */
package com.dorravex.android.feature.lockScreen

import android.os.Looper
import app.core2.ConfigProvider
import app.lockscreen.LockHeaderRepository
import app.lockscreen.LockType
import app.lockscreen.StoreAccess
import app.lockscreen.ViewState
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.telemetry.StoreAccessAction
import com.dorravex.model.api.LockStatus
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.StorePasswordConfig
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.BookingService

/** The early-access lock screen: the store's lock status from its session and the countdown's button. */
@RunWith(RobolectricTestRunner::class)
class LockScreenViewModelTest {
    @get:Rule
    val store = StoreBackendRule("""{"session": {"lockStatus": "unlocked"}}""")

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a fresh config, API client and lock header repository; a null password
     * leaves the store with no password configured.
     */
    private fun viewModel(password: String?): LockScreenViewModel {
        val config = ConfigProvider().apply {
            infoConfig = InfoConfig(currencyCode = "GBP", lockScreenConfig = StorePasswordConfig(password = password))
        }
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
        return LockScreenViewModel(config, BookingService(api), LockHeaderRepository(AppPreferences(app.getSharedPreferences("lock_test", 0))))
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 10 ms per pass. It returns
     * the matching state, or throws with the last state if time runs out.
     */
    private fun LockScreenViewModel.await(condition: (ViewState) -> Boolean): ViewState {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(uiState.value)) {
            check(System.currentTimeMillis() < end) { "state never matched: ${uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun theSessionUnlocksTheStore() {
        val viewModel = viewModel("open-sesame")
        // Before any refresh the state is locked, even though the backend reports unlocked.
        assertEquals(LockStatus.LOCKED, viewModel.uiState.value.lockStatus)
        viewModel.refreshLockStatus()
        viewModel.await { it.lockStatus == LockStatus.UNLOCKED }
    }

    @Test
    fun withAPasswordTheStoreCanBeEnteredOnlyUntilTheCountdownRunsOut() {
        val viewModel = viewModel("open-sesame")
        // A positive remaining time (30) gives Enter; -1 switches to NotifyMe and is kept
        // unchanged as remainingTime.
        viewModel.onCountdownTick(30)
        assertEquals(StoreAccess.Enter, viewModel.uiState.value.storeAccess)
        viewModel.onCountdownTick(-1)
        assertEquals(StoreAccess.NotifyMe, viewModel.uiState.value.storeAccess)
        assertEquals(-1L, viewModel.uiState.value.remainingTime)

        // With no password, even a countdown that has run out leaves access at Enter.
        val open = viewModel(null)
        open.onCountdownTick(-1)
        assertEquals(StoreAccess.Enter, open.uiState.value.storeAccess)
    }

    @Test
    fun onlyTheConfiguredPasswordOpensTheStore() {
        val viewModel = viewModel("open-sesame")
        assertTrue(viewModel.checkPassword("open-sesame"))
        // Case matters: the variant with capitals is rejected.
        assertFalse(viewModel.checkPassword("Open-Sesame"))
        // Without a configured password no input opens it.
        assertFalse(viewModel(null).checkPassword(""))
    }

    @Test
    fun theCountdownButtonOpensThePasswordPageOnlyWhileEntryIsOpen() {
        val viewModel = viewModel("open-sesame")
        var notified = false
        // The lock page's button as the simple-stripe page builds it (Bb.f_2 kind 11).
        val button = { StoreAccessAction(viewModel.uiState.value, { notified = true }, viewModel::showPasswordScreen, 11)() }
        viewModel.onCountdownTick(-1)
        // After the countdown runs out, pressing calls notify, and the lock type stays Waiting.
        button()
        assertTrue(notified)
        assertEquals(LockType.Waiting, viewModel.uiState.value.lockType)
        viewModel.onCountdownTick(30)
        // With time left again, pressing moves the lock type to Password.
        button()
        assertEquals(LockType.Password, viewModel.uiState.value.lockType)
    }

    @Test
    fun aFailedSessionCallIsRetried() {
        store.backend.close()
        val viewModel = viewModel("open-sesame")
        viewModel.refreshLockStatus()
        // Waits for the retry counter to reach 1; the status is still locked at that point.
        val retrying = viewModel.await { it.statusRetryCount == 1 }
        assertEquals(LockStatus.LOCKED, retrying.lockStatus)
    }
}
