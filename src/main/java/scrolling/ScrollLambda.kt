@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scrolling

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

/** Kind 5: the text field selection magnifier's centre, for the [manager] and the magnifier's current [size]. */
class ScrollLambda(private val kind: Int, private val manager: Any, private val size: State<*>) : () -> Offset {
    override fun invoke(): Offset = calculateSelectionMagnifierCenterAndroid(manager as TextFieldSelectionManager, size.value as IntSize)
}
