package gestures

import androidx.compose.ui.geometry.Offset
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.toggleScale
import kotlin.coroutines.Continuation

/**
 * The zoomable image's double-tap handler (a suspend lambda over the zoom state): toggles the scale
 * between 1 and 2.5 about the tapped position, animated.
 */
class ZoomGestureHandler(
    private val zoomState: ZoomState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (Offset) -> Unit {
    override suspend fun invoke(position: Offset) {
        zoomState.toggleScale(2.5f, position)
    }
}
