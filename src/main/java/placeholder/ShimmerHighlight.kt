package placeholder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.max

/**
 * A placeholder's shimmer: a radial glow of [highlightColor] from the top-left corner that grows with the animation's
 * progress; its alpha peaks at [progressForMaxAlpha].
 */
class ShimmerHighlight(val highlightColor: Color, val progressForMaxAlpha: Float = 0.6f) {
    fun brush(size: Size, progress: Float): Brush = Brush.radialGradient(
        colors = listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
        center = Offset.Zero,
        radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f),
    )
}
