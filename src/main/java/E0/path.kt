package E0

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

/** Path, and the Android Path that the lowered shape builders cast it to. */
typealias M_2 = Path
typealias j_2 = AndroidPath

/** AndroidPath.moveTo(x, y). */
fun AndroidPath.g(x: Float, y: Float) = moveTo(x, y)

/** AndroidPath.lineTo(x, y). */
fun AndroidPath.f(x: Float, y: Float) = lineTo(x, y)
