package app.occasions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The vertical drag callback StoryLoadCoroutine gives the looks' products panel while its products
 * load (kind 0, the only kind named): like the loaded list's drag (StoryOverlayDragLambda), a drag
 * hides the panel, clearing the page state ([recommendationsState]); [productsState] is taken and not read.
 */
class StoryGestureLambda(
    val productsState: MutableState<*>,
    val recommendationsState: MutableState<*>,
    val kind: Int,
) : (PointerInputChange, Float) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        (recommendationsState as MutableState<Any?>).value = false
    }
}
