@file:Suppress("UNCHECKED_CAST")

package U0

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** subcompose: the measurables of [content] composed in the slot [slotId]. */
fun SubcomposeMeasureScope.e(slotId: Any?, content: Any): List<Measurable> = subcompose(slotId, content as @Composable () -> Unit)

/** A measure policy's measure with packed constraints. */
fun MeasurePolicy.d(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(constraints)) }

/** MeasureScope.layout(width, height) with the placement block, as the lowered code calls it. */
object L_2_ {
    @JvmStatic
    fun A(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height, emptyMap(), placement)
}
