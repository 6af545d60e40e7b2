/*
 * Reconciles the stored customer's daily logs with the server, then refreshes the view model from
 * preferences. An exception is logged and skips the refresh.
 */
package app.booking

import app.prefs.AppPreferences
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLogBody
import timber.log.Timber

class SyncDailyLogs(private val viewModel: CalendarViewModel) {
    suspend operator fun invoke() {
        try {
            val customerId = viewModel.preferences.customer?.id ?: return
            val serverLogs = viewModel.vennEndpoint.api.getDailyLogs(customerId)
            val localLogs = viewModel.preferences.dailyLogs
            // Only counts are compared: with 3 server logs and 3 local logs, the server list
            // replaces the local one even if their contents differ.
            if (serverLogs.size >= localLogs.size) {
                (viewModel.preferences as AppPreferences).setDailyLogs(serverLogs)
            } else {
                // Local logs equal to no server log are uploaded, and preferences stay as they are
                // in this branch.
                val unsyncedLogs = localLogs.subtract(serverLogs.toSet())
                unsyncedLogs.forEach { log ->
                    viewModel.vennEndpoint.api.saveDailyLog(DailyLogBody(log), customerId)
                }
            }
            viewModel.updateLogs(viewModel.preferences.dailyLogs)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
