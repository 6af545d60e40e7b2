/*
 * Provides Compose shapes in dp: one shared circle, and rounded corners from either an Int or a
 * Float radius.
 */
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded and circle shapes, radii in dp. */
object Shapes {
    /**
     * One CircleShape instance, exposed as a static field for Java callers.
     */
    @JvmField val circle: Shape = CircleShape

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
