package app.ui.content

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.geometry.Size
import net.engawapg.lib.zoomable.ZoomState

/** The zoomable library's zoom state (scale and offset of a zoomable image). */
typealias ZoomScaleRange = ZoomState

/** ZoomState(maxScale, contentSize, velocityDecay), the content size given packed (width and height bits). */
fun ZoomScaleRange(maxScale: Float, contentSize: Long, velocityDecay: DecayAnimationSpec<Float>): ZoomState =
    ZoomState(
        maxScale,
        Size(Float.fromBits((contentSize ushr 32).toInt()), Float.fromBits(contentSize.toInt())),
        velocityDecay,
    )
