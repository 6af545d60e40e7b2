package account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.fragments.FilterState
import com.dorravex.model.theme.login.LoginPreference
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenAction
import login.UserInputData2
import runtime.callComposable

/**
 * The login or sign-up form's fields and actions, in the compiled form the lowered hubs call: each input of
 * [state] as a text field (a password masked, an invalid one with its message) whose edits go to
 * [onValueChange]; on the login form, forgot-password and login (a spinner while logging in), else sign up
 * (a spinner while signing up); then skip for now. [typefaces] are the store's fonts, which the plain fields
 * don't use.
 */
@Suppress("UNUSED_PARAMETER")
fun AccountDetailsSectionKt.AccountDetailsSection(
    state: LoginRegisterState,
    typefaces: FilterState,
    onValueChange: LoginFieldHandler,
    onForgotPasswordClick: LoginScreenAction,
    onSkipForNowClick: LoginScreenAction,
    onLoginClick: LoginScreenAction,
    onSignUpClick: LoginScreenAction,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        for (input in state.userInputInfo.filterIsInstance<UserInputData2>()) {
            OutlinedTextField(
                value = input.value,
                onValueChange = { onValueChange(input.inputType, it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(input.inputType.name) },
                isError = !input.isValid,
                visualTransformation = if (input.inputType == login.FormField.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
            )
            if (!input.isValid) Text(input.errorMessage)
        }
        if (state.preferences == LoginPreference.Login) {
            TextButton(onClick = { onForgotPasswordClick() }) { Text("Forgot password?") }
            Button(onClick = { onLoginClick() }, modifier = Modifier.fillMaxWidth(), enabled = !state.isLoginLoading) {
                if (state.isLoginLoading) CircularProgressIndicator() else Text("Login")
            }
        } else {
            Button(onClick = { onSignUpClick() }, modifier = Modifier.fillMaxWidth(), enabled = !state.isSignUpLoading) {
                if (state.isSignUpLoading) CircularProgressIndicator() else Text("Sign up")
            }
        }
        TextButton(onClick = { onSkipForNowClick() }) { Text("Skip for now") }
    }
}
