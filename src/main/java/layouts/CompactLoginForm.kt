package layouts

import androidx.compose.runtime.Composable
import app.deeplink.OnBoardingNavigator
import login.HubLoginForm
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenAction
import login.LoginScreenHandler
import pricing.ButtonLinker

/** The compact style's login form (the auth hub's kind 6): the plain form with its forgot-password link. */
@Composable
fun CompactLoginForm(
    state: LoginRegisterState,
    navigator: OnBoardingNavigator,
    buttonLinker: ButtonLinker,
    onValueChange: LoginFieldHandler,
    onForgotPassword: LoginScreenAction,
    onSwitch: LoginScreenAction,
    onSubmit: LoginScreenAction,
    onOptionSelected: LoginScreenHandler,
) = HubLoginForm(state, onValueChange, { onSubmit() }, { onSwitch() }, { onForgotPassword() }, null)
