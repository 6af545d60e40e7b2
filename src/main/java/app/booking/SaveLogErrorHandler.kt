/*
 * Whatever Throwable or null it gets, hands the shared log list to the view model. Then, if a
 * customer id exists, it uploads logRef's log through SaveDailyLog on an IO coroutine in the view
 * model's scope.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class SaveLogErrorHandler(
    private val viewModel: CalendarViewModel,
    private val logsRef: Ref.ObjectRef<List<DailyLog>>,
    private val logRef: Ref.ObjectRef<DailyLog>
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        viewModel.updateLogs(logsRef.element)
        if (viewModel.preferences.customer?.id == null) return
        // The log is read before launching, so the upload uses the log present when the callback
        // runs.
        val log = logRef.element
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            SaveDailyLog(viewModel, log).invoke()
        }
    }
}
