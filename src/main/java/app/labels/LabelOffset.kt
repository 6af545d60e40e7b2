package app.labels

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme

/**
 * Where a label sits over its container: across by the theme's alignment (start, centre, end), inset by the
 * theme's margin, from the measured container and label sizes.
 */
class LabelOffset(
    private val theme: LabelTheme,
    private val containerSize: State<IntSize>,
    private val labelSize: State<IntSize>,
    private val kind: Int,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = with(density) {
        val margin = theme.margin
        val free = containerSize.value.width - labelSize.value.width
        val x = when (theme.textAlignment) {
            LabelAlignment.Start -> (margin?.left ?: 0).dp.roundToPx()
            LabelAlignment.Center -> free / 2
            LabelAlignment.End, LabelAlignment.Right -> free - (margin?.right ?: 0).dp.roundToPx()
        }
        IntOffset(x, (margin?.top ?: 0).dp.roundToPx())
    }
}
