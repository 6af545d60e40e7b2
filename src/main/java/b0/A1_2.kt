package b0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Kind 1: the swipe's velocity threshold, 125 dp a second in pixels of [density]. */
class A1_2(private val density: Density, private val kind: Int) : () -> Float {
    override fun invoke(): Float = with(density) { 125.dp.toPx() }
}
