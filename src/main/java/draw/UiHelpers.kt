package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Drawing modifiers as the lowered module code names them. */
object UiHelpers {
    /** modifier.clip(shape). */
    @JvmStatic
    fun clipWithShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
