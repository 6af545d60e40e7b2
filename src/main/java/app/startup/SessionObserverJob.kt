/*
 * Suspends while collecting the endpoint's action-scope flow and passes each ApiResult to a
 * PreStartResultHandler. Because collectLatest is used, a new result cancels any handling still
 * running for the previous one.
 */
package app.startup

import app.api.response.ApiResult
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.model.api.AppPreStartResponse
import kotlinx.coroutines.flow.collectLatest

class SessionObserverJob(private val viewModel: SplashActivityViewModel) {
    suspend fun run() {
        // The handler is cast to a suspend function type here; if it is not one, a
        // ClassCastException is thrown when run starts.
        @Suppress("UNCHECKED_CAST")
        viewModel.vennEndpoint.awaitActionScope()
            .collectLatest(PreStartResultHandler(viewModel, null) as suspend (ApiResult<AppPreStartResponse>) -> Unit)
    }
}
