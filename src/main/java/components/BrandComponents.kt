package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.callComposable

/** The brand cells' parts. */
object BrandComponents {
    /**
     * A divider line [thickness] dp wide in [color], beside a cell's label ([startIndent] dp in); defaults (bits of
     * [defaults]): 1 no modifier, 8 no indent.
     */
    @JvmStatic
    fun ThemedDivider(modifier: Modifier?, color: Color, thickness: Int, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, 0) {
            Box((modifier ?: Modifier).padding(start = startIndent.dp).fillMaxHeight().width(thickness.dp).background(color))
        }
}
