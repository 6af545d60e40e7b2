package statecallbacks

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * A value handed back into [state]: kind 19 a positioned field's size (the address form's country menu takes its
 * width), the others (3, 4, 5) the value itself.
 */
class StateCallback(private val state: k0.X_2<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = if (kind == 19) (value as LayoutCoordinates).size.toSize() else value
    }
}
