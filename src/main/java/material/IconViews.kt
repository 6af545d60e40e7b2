package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Material Icon(painter, contentDescription, modifier, tint) with the tint packed, for lowered callers. */
object IconViews {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        b0.c1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
