package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.callComposable

/**
 * Material's Icon in the lowered form the top bar contents call: the tint as a packed colour, and defaults bit 8
 * leaves it at the content colour.
 */
object IconComposables {
    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, 0) {
            Icon(painter, contentDescription, modifier, if ((defaults and 8) != 0) LocalContentColor.current else Color(tint.toULong()))
        }

    @JvmStatic
    fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, 0) {
            Icon(imageVector, contentDescription, modifier, if ((defaults and 8) != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}
