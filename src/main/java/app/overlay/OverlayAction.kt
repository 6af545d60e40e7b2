package app.overlay

import androidx.compose.runtime.MutableState

/** The story overlay's close button action: it hides the overlay that [state] shows. */
class OverlayAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
