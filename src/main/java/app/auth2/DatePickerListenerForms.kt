package app.auth2

import androidx.compose.runtime.MutableState
import java.util.Locale
import login.LoginFieldHandler

/** The date of birth listener for a state held under a star projection (the form's date picker action). */
@Suppress("UNCHECKED_CAST")
fun DatePickerListener(locale: Locale, onValueChange: LoginFieldHandler, dobState: MutableState<*>): DatePickerListener =
    DatePickerListener(locale, onValueChange, dobState as MutableState<Any?>)
