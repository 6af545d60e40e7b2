package app.lockscreen

import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

// Resets the retry counter, then follows the endpoint's lock status and the lock header status
suspend fun LockScreenViewModel.startLockScreen() {
    mutableUiState.update { it.copy(statusRetryCount = 0) }
    vennEndpoint.fetchLockStatus().collectLatest {
        it.refreshLockStatus()
    }

    // collectLatest suspends until the endpoint flow completes, so header status is followed only
    // after that.
    lockScreenManager.statusFlow.collect {
        refreshLockStatus()
    }
}
