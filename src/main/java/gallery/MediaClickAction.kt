package gallery

import androidx.compose.runtime.MutableState

/** A tap on a product media item: puts its [index] into [state] (the media tapped). */
class MediaClickAction(private val state: MutableState<Any?>, private val index: Int) : () -> Unit {
    override fun invoke() {
        state.value = index
    }
}
