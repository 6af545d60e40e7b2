package defaults

import androidx.compose.runtime.Composable
import login.HubLoginForm
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenAction
import login.LoginScreenHandler

/** The default login form (the auth hub's kind 6 for the other styles): the plain form; leaving goes back. */
@Composable
fun DefaultLoginForm(
    state: LoginRegisterState,
    onScreenTypeChange: LoginScreenHandler,
    onValueChange: LoginFieldHandler,
    onDismiss: LoginScreenAction,
    onLeave: LoginScreenAction,
    onSwitch: LoginScreenAction,
    onSubmit: LoginScreenAction,
    onBusinessSubmit: LoginScreenAction,
) = HubLoginForm(state, onValueChange, { onSubmit() }, { onSwitch() }, null, { onLeave() })
