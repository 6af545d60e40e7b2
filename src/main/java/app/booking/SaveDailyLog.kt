/*
 * Uploads one daily log for the stored customer. Without a customer id it returns before any call,
 * and any exception from the upload is logged through Timber rather than thrown.
 */
package app.booking

import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog
import com.dorravex.model.config.DailyLogBody
import timber.log.Timber

class SaveDailyLog(
    private val viewModel: CalendarViewModel,
    private val log: DailyLog
) {
    suspend operator fun invoke() {
        try {
            val customerId = viewModel.preferences.customer?.id ?: return
            viewModel.vennEndpoint.api.saveDailyLog(DailyLogBody(log), customerId)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
