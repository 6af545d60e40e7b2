/*
 * Animates the scroll back to the top: from offset 300 it scrolls by -300.
 */
package app.pdp.jobs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

class ScrollResetCoroutine(private val scrollState: ScrollState) {
    suspend fun run() {
        scrollState.animateScrollBy(0f - scrollState.value)
    }
}
