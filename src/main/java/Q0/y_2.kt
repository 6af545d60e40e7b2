/*
 * Adapts Modifier.pointerInput for callers that hold a plain suspend function.
 */
package Q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Modifier.pointerInput(key, block). */
object y_2 {
    /**
     * The block gets the scope as an argument, and a new key restarts it.
     */
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: suspend (PointerInputScope) -> Unit): Modifier =
        modifier.pointerInput(key) { block(this) }
}
