package app.pdp.jobs

import androidx.compose.foundation.ScrollState
import app.util2.AppHelpers

/**
 * Passes the negated offset, e.g. -480 when scrolled to 480.
 */
class ScrollResetCoroutine(private val scrollState: ScrollState) {
    suspend fun run() {
        AppHelpers.animateToValue(scrollState, 0f - scrollState.value)
    }
}
