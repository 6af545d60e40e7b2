package border

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import common.parseColorOrDefault

/** A border from config values, as the lowered module code names it. */
object BorderHelpers {
    /** modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /** The hex colour as an ARGB int, or default when it is null or does not parse. */
    @JvmStatic
    fun resolveColor(default: Int, color: String?): Int = parseColorOrDefault(default, color)
}
