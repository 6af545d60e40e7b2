package login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.theme.login.LoginPreference

/**
 * The plain login / sign-up form that the auth hub's forms for the styles without a form of their own draw: one
 * field per input of [state] (typing goes to [onValueChange], a rejected field shows its message), a spinner while
 * a call runs, else the submit button, the switch to the other form and, on the log-in form, the forgot-password
 * link; [onLeave] (when given) leaves the screen.
 */
@Composable
internal fun HubLoginForm(
    state: LoginRegisterState,
    onValueChange: (FieldType, String) -> Unit,
    onSubmit: () -> Unit,
    onSwitch: () -> Unit,
    onForgotPassword: (() -> Unit)?,
    onLeave: (() -> Unit)?,
) {
    val isSignup = state.preferences == LoginPreference.Signup
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        state.userInputInfo.filterIsInstance<UserInputData2>().forEach { field ->
            OutlinedTextField(
                value = field.value,
                onValueChange = { onValueChange(field.inputType, it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(field.inputType.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }) },
                isError = !field.isValid,
                visualTransformation = if (field.inputType == UserInputType.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
            )
            if (!field.isValid && field.errorMessage.isNotEmpty()) Text(field.errorMessage)
        }
        if (state.isLoginLoading || state.isSignUpLoading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(if (isSignup) R.string.login_sign_up else R.string.login_log_in))
            }
            TextButton(onClick = onSwitch, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (isSignup) R.string.login_log_in else R.string.login_sign_up))
            }
            if (!isSignup && onForgotPassword != null) {
                TextButton(onClick = onForgotPassword, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.forgot_password)) }
            }
        }
        if (onLeave != null) TextButton(onClick = onLeave, modifier = Modifier.fillMaxWidth()) { Text("Skip") }
    }
}
