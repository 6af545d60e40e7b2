/*
 * Backs several calendar callbacks with one class, chosen by kind. Kinds 0 and 1 turn logDoses on
 * or off in calendarState. Kind 2 steps selectedDate back one month and then refreshes the logs.
 * Any other kind steps forward only while selectedDate is not yet at or past initialDate, then
 * launches PendingCall. Every path returns Unit.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import com.dorravex.android.ui.CalendarViewModel
import kotlinx.coroutines.launch

class CalendarNavigationLambda(
    private val viewModel: CalendarViewModel,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val current = viewModel.calendarState.value
                viewModel.calendarState.value = current.copy(logDoses = true)
                return Unit
            }
            1 -> {
                val current = viewModel.calendarState.value
                viewModel.calendarState.value = current.copy(logDoses = false)
                return Unit
            }
            2 -> {
                viewModel.initialDate.lengthOfMonth()
                // withMonth keeps the day but clamps it to the new month's length, so March 31
                // becomes the last day of February.
                if (viewModel.selectedDate.monthValue > 1) {
                    viewModel.selectedDate =
                        viewModel.selectedDate.withMonth(viewModel.selectedDate.monthValue - 1)
                } else if (viewModel.selectedDate.monthValue == 1) {
                    // January wraps to December 1 of the prior year; for example, January 15
                    // becomes December 1.
                    viewModel.selectedDate =
                        viewModel.selectedDate
                            .withYear(viewModel.selectedDate.year - 1)
                            .withMonth(12)
                            .withDayOfMonth(1)
                }
                // The logs are reloaded only after selectedDate has moved.
                viewModel.updateLogs(null)
                return Unit
            }
            else -> {
                // Forward movement stops once both month and year are at or past initialDate's.
                val isLater = viewModel.selectedDate.monthValue >= viewModel.initialDate.monthValue &&
                    viewModel.selectedDate.year >= viewModel.initialDate.year
                if (!isLater) {
                    // Advances one month within the year when it is still before initialDate's
                    // month in the same year, or in another year while the month is not December.
                    if ((viewModel.selectedDate.monthValue < viewModel.initialDate.monthValue &&
                            viewModel.selectedDate.year == viewModel.initialDate.year) ||
                        (viewModel.selectedDate.monthValue < 12 &&
                            viewModel.selectedDate.year != viewModel.initialDate.year)
                    ) {
                        viewModel.selectedDate =
                            viewModel.selectedDate.withMonth(viewModel.selectedDate.monthValue + 1)
                    } else if (viewModel.selectedDate.year < viewModel.initialDate.year &&
                        viewModel.selectedDate.monthValue == 12
                    ) {
                        // December of an earlier year rolls into January of the next year; the day
                        // is kept only if December equals initialDate's month, otherwise it is
                        // reset to 1.
                        val nextYear = viewModel.selectedDate.withYear(viewModel.selectedDate.year + 1)
                        val nextMonth = nextYear.withMonth(1)
                        viewModel.selectedDate =
                            if (viewModel.selectedDate.month == viewModel.initialDate.month) {
                                nextMonth
                            } else {
                                nextMonth.withDayOfMonth(1)
                            }
                    }
                    // This launch runs whenever the date was not yet later, even if neither branch
                    // changed the date.
                    viewModel.viewModelScope.launch(block = PendingCall(viewModel, null))
                }
                return Unit
            }
        }
    }
}
