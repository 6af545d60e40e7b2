/*
 * Hands each emitted lock status to a fresh LockStatusHandler, and a newer status cancels any
 * handler run still in progress.
 */
package app.startup

import com.dorravex.android.startup.MainActivityViewModel
import kotlinx.coroutines.flow.collectLatest

class LockStatusObserver(private val viewModel: MainActivityViewModel) {

    suspend fun run() {
        viewModel.lockScreenManager.statusFlow.collectLatest { status ->
            LockStatusHandler(viewModel).run(status)
        }
    }
}
