package net.engawapg.lib.zoomable

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** The zoomable library's modifier as the lowered code calls it. */
object a_2 {
    /** Modifier.zoomable(zoomState, onDoubleTap = onDoubleTap), the other arguments at their defaults. */
    @JvmStatic
    fun c(modifier: Modifier, zoomState: ZoomState, onDoubleTap: suspend (Offset) -> Unit): Modifier =
        modifier.zoomable(zoomState, onDoubleTap = onDoubleTap)
}
