@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package tabrow

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

/**
 * Places the scrolling tab row: the tabs side by side from [spacingPx] in, the divider along the bottom across the
 * whole width, then the indicator (given every tab's position) over the row; last it tells [tabData] the positions,
 * so the row scrolls to the selected tab.
 */
class TabsMeasureBlock(
    private val spacingPx: Int,
    private val placeables: List<Placeable>,
    private val scope: SubcomposeMeasureScope,
    private val divider: Function2<*, *, *>,
    private val tabData: TabsLayoutContent,
    private val selectedTabIndex: Int,
    private val constraints: Constraints,
    private val totalWidth: Ref.IntRef,
    private val maxHeight: Ref.IntRef,
    private val indicator: Function3<*, *, *, *>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) = with(placement) {
        val positions = ArrayList<TabPosition>(placeables.size)
        var left = spacingPx
        for (placeable in placeables) {
            placeable.placeRelative(left, 0)
            positions.add(with(scope) { TabPosition(left.toDp(), placeable.width.toDp()) })
            left += placeable.width
        }
        val width = totalWidth.element
        val height = maxHeight.element
        for (measurable in scope.subcompose(BlogLayoutIds.Divider, divider as @Composable () -> Unit)) {
            val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width, minHeight = 0))
            placeable.placeRelative(0, height - placeable.height)
        }
        val drawIndicator = indicator as @Composable (List<TabPosition>) -> Unit
        for (measurable in scope.subcompose(BlogLayoutIds.Indicator) { drawIndicator(positions) }) {
            measurable.measure(Constraints.fixed(width, height)).placeRelative(0, 0)
        }
        tabData.onLaidOut(scope, spacingPx, positions, selectedTabIndex)
    }
}
