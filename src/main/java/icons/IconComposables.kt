package icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Material's Icon of a painter, in lowered form: the tint a packed colour. */
object IconComposables {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        material.IconComposables.painterIcon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
