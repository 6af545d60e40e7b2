package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a Column (N.z_2.a). */
object BoxMeasurePolicy {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        N.z_2.a(arrangement, alignment, composer, changed)
}

/** Arrangements under the names a lowered file gives them. */
object LayoutArrangement {
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** Weight in the row that inlined rows hand their content (N.x0_2.a). */
object RowScopeHelper {
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(N.x0_2.a) { modifier.weight(weight, fill) }
}
