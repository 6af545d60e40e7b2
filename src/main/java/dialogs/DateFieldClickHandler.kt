package dialogs

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth2.DatePickerListener
import login.LoginFieldHandler
import java.util.Calendar
import java.util.Locale

/** A tap on the sign-up form's date of birth field: the date picker, on the calendar's date; the date set fills the field. */
class DateFieldClickHandler(
    private val context: Context,
    private val calendar: Calendar,
    private val locale: Locale,
    private val onFieldChanged: LoginFieldHandler,
    private val dobState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        DatePickerDialog(
            context,
            DatePickerListener(locale, onFieldChanged, dobState as MutableState<Any?>),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }
}
