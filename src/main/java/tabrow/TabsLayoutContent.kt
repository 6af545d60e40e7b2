@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tabrow

import androidx.compose.foundation.ScrollState
import androidx.compose.material.TabPosition
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scrolling tab row's scroll: after each layout, when the selected tab has changed, it scrolls the row so
 * that tab sits in the middle of the visible part (as far as the row's ends allow).
 */
class TabsLayoutContent(private val scrollState: ScrollState, private val coroutineScope: CoroutineScope) {
    private var selectedTab: Int? = null

    fun onLaidOut(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedTab: Int) {
        if (this.selectedTab == selectedTab) return
        this.selectedTab = selectedTab
        val tab = tabPositions.getOrNull(selectedTab) ?: return
        val target = with(density) {
            val rowWidth = tabPositions.last().right.roundToPx() + edgeOffset
            val visibleWidth = scrollState.viewportSize
            val tabCentre = tab.left.roundToPx() + tab.width.roundToPx() / 2
            (tabCentre - visibleWidth / 2).coerceIn(0, (rowWidth - visibleWidth).coerceAtLeast(0))
        }
        if (scrollState.value != target) {
            coroutineScope.launch { scrollState.animateScrollTo(target) }
        }
    }
}
