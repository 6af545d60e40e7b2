package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import runtime.callComposable

/** Foundation's vertical scroll and its remembered state, as the lowered pagers call them. */
object ScrollModifiers {
    /** [modifier] scrolling vertically with [state] ([reverse] reverses it; the mask's defaults are taken). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun verticalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, reverseScrolling = reverse)

    /** A scroll state starting at [initial], kept across recompositions and saved state. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberScroll(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollState {
        var state: ScrollState? = null
        callComposable(composer, changed) { state = rememberSaveable(saver = ScrollState.Saver) { ScrollState(initial) } }
        return state!!
    }
}
