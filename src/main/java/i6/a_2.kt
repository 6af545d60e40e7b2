@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i6

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap

/** Text selection handle helpers, as the lowered code names them. */
object a_2 {
    /** The handle's image (a quarter-rounded drop) of the given radius, cached for the scope. */
    @JvmStatic
    fun F(scope: CacheDrawScope, radius: Float): ImageBitmap = scope.createHandleImage(radius)
}
