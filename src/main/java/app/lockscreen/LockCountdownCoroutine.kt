/*
 * Counts down to uiState's endTime in epoch seconds, passing the remaining seconds to
 * onCountdownTick about once a second and once more after the loop ends.
 */
package app.lockscreen

import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import kotlinx.coroutines.delay

suspend fun LockScreenViewModel.runLockCountdown() {
    val userTimeDiff = System.currentTimeMillis() / 1000
    var endTime = uiState.value.endTime
    var currentTime = endTime - userTimeDiff

    while (currentTime > 0) {
        currentTime = (uiState.value.endTime - System.currentTimeMillis() / 1000)
        delay(1000L)
        currentTime -= 1
        onCountdownTick((currentTime))
    }
    onCountdownTick((currentTime))
}
