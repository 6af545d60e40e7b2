/*
 * Drives the screen's lockStatus from two sources in turn: first the endpoint's lock status flow,
 * retrying on null, then header status changes that switch between LOCKED and UNLOCKED.
 */
package app.lockscreen

import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.model.api.LockStatus
import com.dorravex.model.api.lock.LockHeaderStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

// Resets the retry counter, then follows the endpoint's lock status and the lock header status
suspend fun LockScreenViewModel.startLockScreen() {
    mutableUiState.update { it.copy(statusRetryCount = 0) }
    // collectLatest cancels a pending retryLock when a newer value arrives, and the header
    // collection below starts only after this flow completes.
    vennEndpoint.fetchLockStatus().collectLatest {
        if (it != null) mutableUiState.update { state -> state.copy(lockStatus = it) } else retryLock()
    }

    lockScreenManager.statusFlow.collect {
        if (it == LockHeaderStatus.unlocked && uiState.value.lockStatus == LockStatus.LOCKED) {
            mutableUiState.update { state -> state.copy(lockStatus = LockStatus.UNLOCKED) }
        } else if (it == LockHeaderStatus.locked && uiState.value.lockStatus == LockStatus.UNLOCKED) {
            mutableUiState.update { state -> state.copy(lockStatus = LockStatus.LOCKED) }
        }
    }
}
