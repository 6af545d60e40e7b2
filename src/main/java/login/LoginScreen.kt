package login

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.navigation3.showOtp
import app.ui.fragments.RouterType
import com.dorravex.android.R
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference
import forgotPassword.ForgotPasswordFragment

/**
 * LoginFragment's screen: one field per UserInputData2 of the view model's form (typing goes to updateUserTextField,
 * a rejected field shows its message), then the log-in button (onLoginColdFlow; a signed-in customer leaves the
 * screen, through the notifications screen when the config's loginRedirect asks for it; with an OTP theme configured,
 * the one-time-code screen for the typed e-mail instead) or, on the sign-up form,
 * the sign-up button (onSignUpUnregisteredCustomer with the screen's style); under the log-in button the link to the
 * forgot-password screen.
 */
@Composable
fun LoginScreen(fragment: LoginFragment, style: VennStyles) {
    val viewModel = fragment.loginViewModel
    val state by viewModel.screenConfigurationState.collectAsState()
    val isSignup = state.preferences == LoginPreference.Signup
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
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
                    // With an OTP theme configured, logging in goes by a one-time code sent to the typed e-mail.
                    if (fragment.vennConfig.themeConfig().otpTheme.isNotEmpty()) {
                        val email = state.userInputInfo.firstOrNull { it.inputType == UserInputType.EMAIL }?.value
                        showOtp(
                            fragment.router, RouterType.NORMAL,
                            OtpUserInfo(email, fragment.loginScreenType.name, false, null, null, null, null, null, null, null),
                        )
                    } else viewModel.onLoginColdFlow { loggedIn ->
                        // The result comes on the IO dispatcher; the router runs on the main thread.
                        if (loggedIn) {
                            fragment.activity?.runOnUiThread {
                                if (fragment.vennConfig.config().loginRedirect == "notifications") {
                                    fragment.router.showNotificationsFirstPage()
                                } else {
                                    fragment.router.goBack()
                                }
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.login_log_in))
            }
            // As LoginScreenAction key 3: the forgot-password screen on top of the login.
            TextButton(
                onClick = { fragment.router.showFragment(ForgotPasswordFragment(), "forgot_password", true) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.forgot_password))
            }
        }
    }
}
