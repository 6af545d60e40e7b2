/*
 * Suspends 200 ms in the caller's coroutine, then sets the state to true.
 */
package app.pulse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showAfterDelay(visible: MutableState<Boolean>) {
    delay(200)
    visible.value = true
}
