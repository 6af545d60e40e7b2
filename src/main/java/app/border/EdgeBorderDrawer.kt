/*
 * Draws one vertical line along the left or right edge of a Compose draw area, as a lambda object
 * that drawBehind takes directly. The width is in dp and is turned into pixels with the scope's
 * density at draw time.
 */
package app.border

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class EdgeBorderDrawer(
    private val width: Int,
    private val color: Color,
    private val edge: Int
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // This is converted on each draw; e.g. width 2 at density 3 gives a 6 px stroke.
        val pxWidth = (width * scope.density)
        val startOffset: Offset
        val endOffset: Offset

        // LEFT runs from (0, 0) to (0, height); RIGHT and every other edge value run along x =
        // size.width.
        when (edge) {
            LEFT -> {
                startOffset = Offset(0f, 0f)
                endOffset = Offset(0f, scope.size.height)
            }
            RIGHT -> {
                startOffset = Offset(scope.size.width, 0f)
                endOffset = Offset(scope.size.width, scope.size.height)
            }
            else -> {
                startOffset = Offset(scope.size.width, 0f)
                endOffset = Offset(scope.size.width, scope.size.height)
            }
        }

        scope.drawLine(
            color = color,
            start = startOffset,
            end = endOffset,
            strokeWidth = pxWidth
        )
    }

    companion object {
        const val LEFT = 0
        const val RIGHT = 1
    }
}
