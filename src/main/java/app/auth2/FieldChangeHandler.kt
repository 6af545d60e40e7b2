/*
 * Maps kind to a login field name and passes only the new text, not its selection or composition,
 * to the handler. Nothing is stored.
 */
package app.auth2

import androidx.compose.ui.text.input.TextFieldValue
import login.FieldName
import login.LoginFieldHandler

/** Forwards a text change of one login field to [onChange]. */
class FieldChangeHandler(
    val onChange: LoginFieldHandler,
    val kind: Int,
) : (TextFieldValue) -> Unit {
    override operator fun invoke(newValue: TextFieldValue) {
        // Kind 0 is first name, 1 is last name and 2 is email. Any other value, negatives
        // included, falls to password.
        when (kind) {
            0 -> onChange(FieldName.FIRSTNAME, newValue.text)
            1 -> onChange(FieldName.LASTNAME, newValue.text)
            2 -> onChange(FieldName.EMAIL, newValue.text)
            else -> onChange(FieldName.PASSWORD, newValue.text)
        }
    }
}
