package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(id) in composition, for lowered callers that pass the composer. */
object ResourceViews {
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = y.a_2.L(id, composer, changed)
}
