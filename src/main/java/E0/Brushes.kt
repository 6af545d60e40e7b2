package E0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

typealias p_2 = Brush
typealias V_2 = Shape

/** SolidColor of a packed colour. */
fun X_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
