package app.webview

import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.model.api.login.EmailLoginData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Logs in with the access token of [loginData], if there is one, and hands each latest result
 * to [LoginResultHandler].
 */
class EmailLoginCollector(
    private val loginData: EmailLoginData,
    private val viewModel: WebViewViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without an access token nothing is logged in and LoginResultHandler never runs.
        val accessToken = loginData.accessToken ?: return
        val result = viewModel.customerRepository.fetchCustomerByAccessToken(accessToken)
        val flow = flowOf(result)
        // A newer login result cancels the handler still running for the previous one.
        flow.collectLatest(LoginResultHandler(viewModel)::invoke)
    }
}
