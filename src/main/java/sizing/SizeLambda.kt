package sizing

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** Kind 3: the platform magnifier at the given centre, keeping its size in pixels in [size]. */
class SizeLambda(private val density: Density, private val size: MutableState<Any?>, private val kind: Int) :
    (() -> Offset) -> Modifier {
    override fun invoke(center: () -> Offset): Modifier = Modifier.magnifier(
        sourceCenter = { center() },
        onSizeChanged = { dp -> size.value = with(density) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) } },
    )
}
