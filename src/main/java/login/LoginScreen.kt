package login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.auth.ComposeScreenLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import app.ui.support.LabelText
import app.ui.util2.VennThemeProvider
import common.parseColorOrDefault
import com.dorravex.android.R
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.LoginAccountTheme
import com.dorravex.model.theme.login.LoginPreference
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider

/**
 * LoginFragment's screen, as the lowered form of it reads (ScreenLambda2 kind 18, out): in the Venn theme, the
 * decompiled LoginContent (a Scaffold of LoginTopBar over LoginForm, which also collects the view model's call states
 * into LoginStateCollector: it leaves the screen after a login, opens the one-time-code screen for a phone sign-up and
 * shows the errors). Its form state is the view model's; it is transparent for the styles other than Einstein, Euler
 * and Cardano. The config has no login account theme, so the default (no background, no title) stands.
 */
@Composable
fun LoginScreen(fragment: LoginFragment, style: VennStyles) {
    val ui = fragment.loginViewModel.screenConfigurationState.collectAsState().value
    val state = remember { mutableStateOf<LoginRegisterState?>(null) }
    SideEffect {
        state.value = LoginRegisterState(ui.isLoginLoading, ui.isSignupLoading, ui.preferences, ui.checkboxList, ui.userInputInfo)
    }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val isTransparent = !(style == VennStyles.Einstein || style == VennStyles.Euler || style == VennStyles.Cardano)
    VennThemeProvider(fragment.vennConfig) {
        LoginContent(isTransparent, LoginAccountTheme(), fragment, style, state, scope, context)
    }
}

/** LoginContent's bar: the account theme's navigation bar title, when it names one. */
@Composable
internal fun LoginTopBar(@Suppress("UNUSED_PARAMETER") darkMode: Boolean, accountTheme: LoginAccountTheme, @Suppress("UNUSED_PARAMETER") fragment: LoginFragment) {
    val title = accountTheme.navigationBar?.title ?: return
    LabelText(modifier = Modifier.fillMaxWidth().padding(16.dp), text = title.text ?: "", theme = title)
}

/**
 * LoginContent's body, on the account theme's background: one field per UserInputData2 of the view model's form
 * (typing goes to updateUserTextField, a rejected field shows its message), then the log-in button (onLoginColdFlow,
 * whose outcome goes to the view model's events as a LOGIN call state for LoginStateCollector; with an OTP theme
 * configured, the one-time-code screen for the typed e-mail instead) or, on the sign-up form, the sign-up button
 * (onSignUpUnregisteredCustomer with the screen's style); under the log-in button the link to the forgot-password screen.
 */
@Composable
internal fun LoginForm(accountTheme: LoginAccountTheme, style: VennStyles, formState: MutableState<LoginRegisterState?>, fragment: LoginFragment) {
    // The Euler style's body is the login hub's (ComposeScreenLambda kind 6: its LinkedLoginForm is the decompiled
    // AuthForm, with the hub's handlers, then the store's footer links).
    if (style == VennStyles.Euler) {
        formState.value?.let {
            ComposeScreenLambda(accountTheme, style, rememberUpdatedState(it), fragment, 6).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
        return
    }
    val viewModel = fragment.loginViewModel
    val state by viewModel.screenConfigurationState.collectAsState()
    // With its theme, the Einstein style's form is the decompiled login form (ComposeScreensKt's LoginForm), which draws
    // from that theme, over the view model's form:
    // typing stores the field, its buttons submit the form or open the forgot-password screen (LoginScreenAction key 3).
    if (style == VennStyles.Einstein && fragment.vennConfig.themeConfig().loginTheme[style] != null) {
        app.ui.compose5.LoginForm(
            state, fragment.internalNavigator, fragment.configStore, { text, type -> viewModel.updateUserTextField(type, text) },
            { LoginScreenAction(3, fragment)() }, { viewModel.onSubmit(style, null) }, { viewModel.onSubmit(style, null) },
            { viewModel.updateCheckboxState(it) },
        )
        return
    }
    val isSignup = state.preferences == LoginPreference.Signup
    val background = Color(parseColorOrDefault(0, accountTheme.backgroundColor))
    Column(modifier = Modifier.fillMaxSize().background(background).verticalScroll(rememberScrollState()).padding(16.dp)) {
        state.userInputInfo.forEach { field ->
            OutlinedTextField(
                value = field.value,
                onValueChange = { viewModel.updateUserTextField(field.inputType, it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(field.inputType.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }) },
                isError = !field.isValid,
                visualTransformation = if (field.inputType == UserInputType.PASSWORD) {
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
            )
            if (!field.isValid && field.errorMessage.isNotEmpty()) {
                Text(text = field.errorMessage)
            }
        }
        if (state.isLoginLoading || state.isSignupLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        } else if (isSignup) {
            Button(
                onClick = { viewModel.onSignUpUnregisteredCustomer(style, null) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.login_sign_up))
            }
        } else {
            Button(
                onClick = {
                    // With an OTP theme configured, logging in signs the customer with the typed e-mail in by a multipass
                    // token from the back end (handleCapillaryResult); the PHONE_LOGIN state that follows opens the code
                    // screen for the e-mail (LoginStateCollector), where the login is confirmed.
                    if (fragment.vennConfig.themeConfig().otpTheme.isNotEmpty()) {
                        val email = state.userInputInfo.first { it.inputType == UserInputType.EMAIL }
                        viewModel.viewModelScope.launch {
                            viewModel.shopifyAccountService.o(MultipassTokenDescription(provider = SSOTokenProvider.Capillary, email = email.value))
                                .collectLatest { handleCapillaryResult(it, email, viewModel) }
                        }
                    } else viewModel.onLoginColdFlow { loggedIn ->
                        // The outcome is a LOGIN call state; LoginStateCollector (collecting on the main thread) acts on it.
                        viewModel.viewModelScope.launch {
                            viewModel.events.emit(
                                if (loggedIn) LoginState(LoginEvent.LOGIN, true, null)
                                else LoginState(LoginEvent.LOGIN, false, UserErrorsResult(Exception("Something went wrong")))
                            )
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.login_log_in))
            }
            // LoginScreenAction key 3: the forgot-password screen on top of the login.
            TextButton(
                onClick = { LoginScreenAction(3, fragment)() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.forgot_password))
            }
        }
    }
}
