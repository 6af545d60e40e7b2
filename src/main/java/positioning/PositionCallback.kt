package positioning

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/** Keeps where a laid-out part sits (kind 3: the calendar's footer, its top in its parent) in [state]. */
class PositionCallback(private val state: MutableState<*>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: LayoutCoordinates) {
        (state as MutableState<Any?>).value = coordinates.positionInParent().y
    }
}
