package Ad

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A measure policy of the merged layouts, by kind. Kind 19 (the one written, for
 * app.bridge.AppUtilsLayouts.DependentSizeLayout): the first content is measured unconstrained
 * and not placed; the second is given the width of its widest node (in dp) and laid out,
 * its nodes one under the other.
 */
class e_2(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val forCalculate = first as ComposableLambda
        val dependent = second as ComposableLambda
        val widest = scope.subcompose(0) { forCalculate.invoke(currentComposer, 0) }
            .maxOfOrNull { it.measure(Constraints()).width } ?: 0
        val width = with(scope) { widest.toDp() }
        val placeables = scope.subcompose(1) { dependent.invoke(width, currentComposer, 0) }.map { it.measure(constraints) }
        return scope.layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.sumOf { it.height }) {
            var y = 0
            placeables.forEach { it.placeRelative(0, y); y += it.height }
        }
    }
}
