package account

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.callComposable

/** The lowered material Divider as lowered files call it. */
object AccountDetailsSectionKt {
    /**
     * Divider(modifier, color, thickness, startIndent) in dp; [defaults] bit 4 gives the default thickness (1 dp),
     * bit 8 the default start indent (0).
     */
    @JvmStatic
    fun Divider(modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            Divider(modifier ?: Modifier, color, if (defaults and 4 != 0) 1.dp else thickness.dp, if (defaults and 8 != 0) 0.dp else startIndent.dp)
        }
}
