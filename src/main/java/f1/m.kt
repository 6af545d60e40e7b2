package f1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.TextDecoration

/** A text's paragraphs painted as the lowered text draw calls it: with a brush (h) or a colour (g, packed). */
object m {
    @JvmStatic
    fun h(paragraphs: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, style: DrawStyle?) =
        paragraphs.paint(canvas, brush, alpha, shadow, decoration, style)

    @JvmStatic
    fun g(paragraphs: MultiParagraph, canvas: Canvas, color: Long, shadow: Shadow?, decoration: TextDecoration?, style: DrawStyle?) =
        paragraphs.paint(canvas, Color(color.toULong()), shadow, decoration, style)
}
