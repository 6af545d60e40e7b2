package defaults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import login.HubLoginForm
import login.LoginFieldHandler
import login.LoginFragment
import login.LoginRegisterState
import login.LoginScreenAction
import login.LoginScreenHandler
import login.internalNavigator

/**
 * The default login form (the auth hub's kind 6 for the other styles): the plain form; leaving goes back. For the
 * Einstein style with its login theme it is the decompiled login form (ComposeScreensKt's LoginForm, which draws from
 * that theme over the view model's form: typing stores the field, its buttons submit the form or open the
 * forgot-password screen, LoginScreenAction key 3).
 */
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
) {
    val fragment = LocalView.current.findFragment<LoginFragment>()
    val style = VennStyles.getStyle(fragment.vennConfig.currentConfig(), ScreenConfigurations.LoginScreen)
    if (style == VennStyles.Einstein && fragment.vennConfig.themeConfig().loginTheme[style] != null) {
        val viewModel = fragment.loginViewModel
        app.ui.compose5.LoginForm(
            viewModel.screenConfigurationState.collectAsState().value, fragment.internalNavigator, fragment.configStore,
            { text, type -> onValueChange(type, text) }, { LoginScreenAction(3, fragment)() }, { onSubmit() }, { onSubmit() },
            { viewModel.updateCheckboxState(it) },
        )
        return
    }
    HubLoginForm(state, onValueChange, { onSubmit() }, { onSwitch() }, null, { onLeave() })
}
