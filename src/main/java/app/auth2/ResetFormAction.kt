/*
 * Switches the login screen mode and resets the form. Kind 0 selects Signup and any other kind
 * selects Login, then the three text states are emptied and focus is cleared.
 */
package app.auth2

import androidx.compose.ui.focus.FocusManager
import app.state.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.dorravex.model.theme.login.LoginPreference
import k0.setValue
import login.LoginScreenHandler

class ResetFormAction(
    private val onModeChange: LoginScreenHandler,
    private val focusManager: FocusManager,
    private val firstState: MutableState<TextFieldValue>,
    private val secondState: MutableState<TextFieldValue>,
    private val thirdState: MutableState<TextFieldValue>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> onModeChange.invoke(LoginPreference.Signup)
            else -> onModeChange.invoke(LoginPreference.Login)
        }
        // The fields are cleared after the mode change, so they are empty whichever mode is shown
        // next.
        firstState.setValue(TextFieldValue(""))
        secondState.setValue(TextFieldValue(""))
        thirdState.setValue(TextFieldValue(""))
        focusManager.clearFocus()
        return Unit
    }
}
