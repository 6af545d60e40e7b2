/*
 * Sets the AM or PM dose flag for one date in the daily-log list shared through logsRef, then
 * saves the whole list through AppPreferences.setDailyLogs. The list is scanned only when it is
 * non-empty and doseFlagRef is true.
 */
package app.booking

import app.prefs.AppPreferences
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog
import java.time.LocalDate
import kotlin.jvm.internal.Ref

class ApplyDoseChange(
    private val logsRef: Ref.ObjectRef<List<DailyLog>>,
    private val doseFlagRef: Ref.BooleanRef,
    private val viewModel: CalendarViewModel,
    private val date: LocalDate,
    private val amDose: Boolean,
    private val doseValue: Boolean,
    private val newLogRef: Ref.ObjectRef<DailyLog>
) {
    suspend operator fun invoke() {
        var updated = false
        if (logsRef.element.isNotEmpty() && doseFlagRef.element) {
            logsRef.element = logsRef.element.map { log ->
                if (log.date == date.toString()) {
                    // Logs are changed in place, so every log whose date string matches gets the
                    // flag, not only the first.
                    if (amDose) log.amDose = doseValue else log.pmDose = doseValue
                    updated = true
                }
                log
            }
        }
        // newLogRef's log is appended only when no existing log was updated above.
        if (!updated) logsRef.element = logsRef.element.toMutableList().apply { add(newLogRef.element) }
        (viewModel.preferences as AppPreferences).setDailyLogs(logsRef.element)
    }
}
