package E0

import androidx.compose.ui.graphics.AndroidPath

/** AndroidPath.moveTo(x, y). */
fun AndroidPath.g(x: Float, y: Float) = moveTo(x, y)

/** AndroidPath.lineTo(x, y). */
fun AndroidPath.f(x: Float, y: Float) = lineTo(x, y)
