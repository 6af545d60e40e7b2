package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import runtime.callComposable

/** painterResource(id) in the lowered form the top bar contents call. */
object Painters {
    @JvmStatic
    fun fromResource(id: Int, composer: Composer, changed: Int): Painter {
        var painter: Painter? = null
        callComposable(composer, 0) { painter = painterResource(id) }
        return painter!!
    }
}
