package preview

import com.dorravex.android.ui.previewApp.PreviewAppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits three seconds, then publishes [PreviewDelayElapsed] to the view model's state.
 */
class PreviewAppDelayedAction(private val viewModel: PreviewAppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Runs in the caller's coroutine, so cancelling within three seconds skips the state
        // update.
        delay(3_000)
        viewModel.state.value = PreviewDelayElapsed
    }
}
