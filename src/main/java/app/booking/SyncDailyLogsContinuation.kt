/*
 * Reconciles the customer's daily logs between the server and preferences by comparing counts,
 * then refreshes bookings from the stored logs. Any exception is logged and dropped.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import com.dorravex.android.ui.BookingViewModel
import com.dorravex.model.config.DailyLogBody
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun BookingViewModel.syncDailyLogs() {
    try {
        // Without a stored customer or its id there is nothing to sync, so it returns quietly.
        val customer = preferences.customer ?: return
        val orgId = customer.id ?: return

        val shopApi = vennEndpoint.api

        val remoteLogs = shopApi.getDailyLogs(orgId)
        val localLogs = preferences.dailyLogs
        if (remoteLogs.size >= localLogs.size) {
            // Remote has all (or more) — save remote to local preferences
            (preferences as AppPreferences).setDailyLogs(remoteLogs)
        } else {
            // Upload the local logs the remote is missing
            val remainingLocalLogs = localLogs.filter { !remoteLogs.contains(it) }
            // Membership uses equality, e.g. remote 3 and local 5 sharing 2 entries uploads the
            // other 3.
            remainingLocalLogs.forEach { shopApi.saveDailyLog(DailyLogBody(daily_log = it), orgId) }
        }

        val logs = preferences.dailyLogs
        viewModelScope.launch {
            // Runs in a new coroutine, so this function returns before the refresh finishes.
            refreshBookings(logs)
        }
    } catch (ex:Exception) {
        Timber.e(ex)
    }
}
