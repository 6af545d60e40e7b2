package app.auth2

import app.basket.cell.ColorSet
import app.state.MutableState
import app.ui.geometry.IntSizeValue
import com.dorravex.model.theme.login.LoginPreference
import k0.setValue
import login.LoginScreenHandler

class ResetFormAction(
    private val onModeChange: LoginScreenHandler,
    private val focusManager: ColorSet,
    private val firstState: MutableState<IntSizeValue>,
    private val secondState: MutableState<IntSizeValue>,
    private val thirdState: MutableState<IntSizeValue>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 switches to Signup and any other kind to Login. All three fields are then
            // emptied and focus dropped, so typed text never carries across modes.
            0 -> onModeChange.invoke(LoginPreference.Signup)
            else -> onModeChange.invoke(LoginPreference.Login)
        }
        firstState.setValue(IntSizeValue(""))
        secondState.setValue(IntSizeValue(""))
        thirdState.setValue(IntSizeValue(""))
        focusManager.clearFocus()
        return Unit
    }
}
