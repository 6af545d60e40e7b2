package forms

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import login.LoginFieldHandler
import login.UserInputType

/** A name field's keyboard action: focus moves on to the next field. */
class FocusAction(private val focusManager: FocusManager, private val kind: Int) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Next)
    }
}

/** A name field's typing: the field shows the text and the form gets it (kind 12 the first name, 13 the last name). */
class FieldUpdate(
    private val callback: LoginFieldHandler,
    private val state: MutableState<TextFieldValue>,
    private val kind: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        state.value = value
        callback(if (kind == 12) UserInputType.FIRSTNAME else UserInputType.LASTNAME, value.text)
    }
}
