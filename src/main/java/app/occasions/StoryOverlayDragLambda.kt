package app.occasions

import androidx.compose.runtime.MutableState

/**
 * Kind 0 of the lowered StoryOverlayLambda (out: its other kinds name popup, sheet and button
 * packages that exist nowhere), moved out: the vertical drag callback StoryRefreshCoroutine gives
 * the looks' products panel.
 */
class StoryOverlayDragLambda(
    val state: MutableState<*>,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        val target = state as MutableState<Any?>
        // Any drag hides the overlay.
        target.value = false
    }
}
