package O0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

// Clip (compose ui draw) under the name the lowered code uses.
object c_2 {
    /** modifier.clip(shape). */
    @JvmStatic
    fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
