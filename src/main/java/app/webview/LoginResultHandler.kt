package app.webview

import app.api.response.ApiResult
import app.api.response.Success
import com.dorravex.android.feature.webview.WebViewViewModel
import kotlinx.coroutines.flow.update

/** Ends the web view's loading with the login's outcome: a customer fetched is a successful login. */
class LoginResultHandler(private val viewModel: WebViewViewModel) {
    suspend operator fun invoke(result: ApiResult<*>) {
        viewModel.mutableState.update { it.copy(isLoading = false, isLoginSuccess = result is Success<*>) }
    }
}
