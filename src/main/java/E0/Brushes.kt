package E0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour. */
fun X_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
