package B

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import common.parseColorOrDefault

/** Colour parsing and border modifiers, widths in dp as plain floats and colours packed. */
object e_2 {
    /** parseColorOrDefault(defaultColor, value). */
    @JvmStatic
    fun t(defaultColor: Int, value: String?): Int = parseColorOrDefault(defaultColor, value)

    /** border(width, color, shape). */
    @JvmStatic
    fun r(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** border(width, brush, shape). */
    @JvmStatic
    fun s(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}
