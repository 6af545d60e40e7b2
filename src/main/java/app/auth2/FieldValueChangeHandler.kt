/*
 * Writes the whole TextFieldValue into the shared state, keeping selection and composition as well
 * as text. It then reports just the text under a field name chosen by kind.
 */
package app.auth2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import login.FieldName
import login.LoginFieldHandler

/** Stores the new text field value and forwards its text to [onChange]. */
class FieldValueChangeHandler(
    val onChange: LoginFieldHandler,
    val state: MutableState<TextFieldValue>,
    val kind: Int,
) : (TextFieldValue) -> Unit {
    override operator fun invoke(newValue: TextFieldValue) {
        // The numbering differs from FieldChangeHandler: here 0 is password, 1 first name, 2 last
        // name, and any other value email.
        when (kind) {
            0 -> {
                // State is written before onChange runs, so anything onChange reads from state
                // already holds the new value.
                state.value = newValue
                onChange(FieldName.PASSWORD, newValue.text)
            }
            1 -> {
                state.value = newValue
                onChange(FieldName.FIRSTNAME, newValue.text)
            }
            2 -> {
                state.value = newValue
                onChange(FieldName.LASTNAME, newValue.text)
            }
            else -> {
                state.value = newValue
                onChange(FieldName.EMAIL, newValue.text)
            }
        }
    }
}
