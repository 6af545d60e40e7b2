/*
 * Waits one second, dismisses the status handler, then signs in with the token or emits a null
 * result.
 */
package login

import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.login.LoginViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun delayedLoginCoroutine(viewModel: LoginViewModel, token: String?) {
    delay(1000L); viewModel.statusHandler.dismiss();
    if (token != null) {
        viewModel.state.update { it.copy(isLoginLoading = true) }
        // launch returns at once, so the signup flag below is cleared while sign-in may still run
        // with the login flag set.
        viewModel.viewModelScope.launch(Dispatchers.IO) { SignInCoroutine(viewModel, token)(this) }
    } else viewModel.emitResult(null)
    viewModel.state.update { it.copy(isSignupLoading = false) }
}
