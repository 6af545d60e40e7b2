/*
 * Retries the lock status with growing waits: while the count is at most 5, each call raises it
 * and waits count × 5 s, so from 5 s up to 30 s.
 */
package app.lockscreen

import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun LockScreenViewModel.retryLock() {
    if(uiState.value.statusRetryCount <= 5) {
        mutableUiState.update { it.copy(statusRetryCount = it.statusRetryCount + 1) }
        val delayTime = uiState.value.statusRetryCount * 5000L
        delay(delayTime)
        refreshLockStatus()
    }
}
