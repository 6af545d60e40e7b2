package login

import androidx.lifecycle.viewModelScope
import app.ui.fragments.BaseFragment
import app.ui.fragments.Router
import app.ui.fragments.RouterType
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider

// What the login screen's actions (LoginScreenAction) read of the login fragment and view model, under the names
// they give them.

/** The host activity's router. */
internal val LoginFragment.internalNavigator: Router get() = router

/** How the login was opened (its "router_type" argument, as LoginScreenAction key 20 reads it). */
internal val LoginFragment.routerType: RouterType
    get() = arguments?.get("router_type") as? RouterType ?: RouterType.NORMAL

internal fun Router.navigate(fragment: BaseFragment, tag: String, addToBackStack: Boolean) =
    showFragment(fragment, tag, addToBackStack)

/** Leaves the login screen (as the login's call-state collector closes it). */
internal fun Router.back() = goBack()

internal fun Router.dismiss() = goBack()

/** The login form's state holder: the view model, whose state is the form. */
internal val LoginViewModel.uiState: LoginViewModel get() = this

internal val LoginUiState.fields: List<UserInputData2> get() = userInputInfo

internal val UserInputData2.type: UserInputType get() = inputType

/**
 * The form's main button: the log-in form logs in with its e-mail and password (emitResult); with an OTP theme
 * configured it signs the customer with the typed e-mail in by a multipass token from the back end
 * (handleCapillaryResult), and the PHONE_LOGIN state that follows opens the code screen for the e-mail
 * (LoginStateCollector), where the login is confirmed. A sign-up form signs up with the screen's [style], [source]
 * being the business form's summary.
 */
internal fun LoginViewModel.onSubmit(style: VennStyles, source: String?) {
    if (state.value.preferences == LoginPreference.Login && vennConfig.themeConfig().otpTheme.isNotEmpty()) {
        val email = state.value.userInputInfo.first { it.inputType == UserInputType.EMAIL }
        viewModelScope.launch {
            shopifyAccountService.o(MultipassTokenDescription(provider = SSOTokenProvider.Capillary, email = email.value))
                .collectLatest { handleCapillaryResult(it, email, this@onSubmit) }
        }
    } else if (state.value.preferences == LoginPreference.Login) {
        viewModelScope.launch { emitResult(null) }
    } else {
        onSignUpUnregisteredCustomer(style, source)
    }
}

/** The form's second button: the given form, or else the other of log-in and sign-up, in the login screen's style. */
internal fun LoginViewModel.onSecondaryAction(preference: LoginPreference?) {
    val target = preference
        ?: if (state.value.preferences == LoginPreference.Login) LoginPreference.Signup else LoginPreference.Login
    onSetPrefsForLogin(target, VennStyles.getStyle(vennConfig.currentConfig(), ScreenConfigurations.LoginScreen))
}

/** Takes the form's request status down. */
internal fun LoginViewModel.onDismiss() = statusHandler.dismiss()
