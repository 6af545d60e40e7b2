package screens

import androidx.compose.runtime.Composable
import app.ui.fragments.FilterState
import login.HubLoginForm
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenAction

/** The Cardano style's login form (the auth hub's kind 6): the plain form; leaving goes back. */
@Composable
fun LoginForm(
    state: LoginRegisterState,
    typefaces: FilterState,
    onValueChange: LoginFieldHandler,
    onDismiss: LoginScreenAction,
    onSwitch: LoginScreenAction,
    onSubmit: LoginScreenAction,
    onBack: LoginScreenAction,
) = HubLoginForm(state, onValueChange, { onDismiss(); onSubmit() }, { onSwitch() }, null, { onBack() })
