package app.webview

import com.dorravex.android.feature.webview.WebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches the session data for [key] and hands each latest result to [SessionResultHandler].
 */
class SessionFetchCollector(
    private val viewModel: WebViewViewModel,
    private val key: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.categoriesService.api.fetchSession(key)
        // A newer session result cancels the handler still running for the previous one.
        flow.collectLatest(SessionResultHandler(viewModel)::invoke)
    }
}
