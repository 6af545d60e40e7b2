package app.login.screen

import androidx.compose.foundation.ScrollState

// Mode 0 creates a ScrollState starting at the value; any other mode returns the value itself.
class ScrollStateFactory(val value: Int, val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        // The initial scroll position is the value, in pixels.
        0 -> ScrollState(value)
        else -> value
    }
}
