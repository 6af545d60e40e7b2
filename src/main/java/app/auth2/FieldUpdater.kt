/*
 * Turns an edit into a state update plus a report to the login handler, with kind choosing the
 * LoginField: 0 is first name, 1 is last name, 2 is nationality and any other value is password.
 */
package app.auth2

import app.state.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import login.LoginField
import login.LoginFieldHandler

class FieldUpdater(
    private val onValueChange: LoginFieldHandler,
    private val state: MutableState<TextFieldValue>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as TextFieldValue
                state.value = value
                onValueChange.invoke(LoginField.FIRSTNAME, value.annotatedString.text)
            }
            1 -> {
                val value = p1 as TextFieldValue
                state.value = value
                onValueChange.invoke(LoginField.LASTNAME, value.annotatedString.text)
            }
            // Only this kind takes a plain String, so callers must match the kind to the argument
            // type or the cast throws.
            2 -> {
                val nationality = p1 as String
                state.value = TextFieldValue(nationality)
                onValueChange.invoke(LoginField.NATIONALITY, nationality)
            }
            else -> {
                val value = p1 as TextFieldValue
                state.value = value
                onValueChange.invoke(LoginField.PASSWORD, value.annotatedString.text)
            }
        }
    }
}
