package sheets

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** Kind 4: a tab indicator's offset, the animated left edge in pixels. */
class OffsetLambda(private val offset: State<*>, private val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = with(density) { IntOffset((offset.value as Dp).roundToPx(), 0) }
}
