package app.startup

import com.dorravex.android.startup.SplashActivityViewModel
import kotlinx.coroutines.flow.collectLatest

class SessionObserverJob(private val viewModel: SplashActivityViewModel) {
    suspend fun run() {
        viewModel.vennEndpoint.awaitActionScope().collectLatest(SessionCollector(viewModel))
    }
}
