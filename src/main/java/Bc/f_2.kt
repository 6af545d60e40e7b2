package Bc

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.toSize

/**
 * A remembered callback that writes what it is given into a state. Kind 6: an Instagram post's
 * measured size (IntSize, from onSizeChanged); kind 22: a markets dropdown's measured size (Size, from
 * the layout coordinates onGloballyPositioned gives).
 */
class f_2(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            6 -> state.value = p0
            22 -> state.value = (p0 as androidx.compose.ui.layout.LayoutCoordinates).size.toSize()
        }
    }
}
