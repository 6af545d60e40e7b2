/*
 * Handles the date chosen in a DatePickerDialog. It formats the date as dd/MM/yyyy in the given
 * locale, stores the text in dobState and reports it to the handler as DOB.
 */
package app.auth2

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.state.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import login.LoginField
import login.LoginFieldHandler

class DatePickerListener : DatePickerDialog.OnDateSetListener {
    private val kind: Int
    private val dobState: MutableState<Any?>
    private val holder: Any
    private val callback: Any

    constructor(
        locale: Locale,
        onValueChange: LoginFieldHandler,
        dobState: MutableState<Any?>,
    ) {
        this.kind = 0
        this.dobState = dobState
        this.holder = locale
        this.callback = onValueChange
    }

    override fun onDateSet(picker: DatePicker, i1: Int, i2: Int, i3: Int) {
        // The only constructor sets kind to 0, so this branch always runs.
        if (kind == 0) {
            val locale = holder as Locale
            val onValueChange = callback as LoginFieldHandler
            val calendar = Calendar.getInstance(locale)
            // i2 is the month passed on unchanged, since both the dialog and Calendar count months
            // from 0.
            calendar.set(i1, i2, i3)
            val formatted = SimpleDateFormat("dd/MM/yyyy", locale).format(calendar.getTime())
            dobState.value = TextFieldValue(formatted)
            onValueChange.invoke(LoginField.DOB, formatted)
            return
        }
    }
}
