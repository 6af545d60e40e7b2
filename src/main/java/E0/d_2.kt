package E0

import androidx.compose.ui.graphics.nativeCanvas

/** The compose canvas's platform canvas, as the lowered view holder draw reads it. */
object d_2 {
    @JvmStatic
    fun a(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
