/*
 * Exposes Compose's RectangleShape twice, as rectangle and Rectangle, one same object.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shapes. */
object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val Rectangle: Shape = RectangleShape
}
