package brands

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import theme.LocalThemeConfig
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A category tab's tap: scrolls the pager to the tab's page. */
class TabClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}

/** The selected tab's underline: a 2 dp bar under the label, in the theme's selected bar colour. */
val selectedTabIndicator: @Composable Modifier.() -> Modifier = {
    val color = Color(common.parseColorOrDefault(-16777216, LocalThemeConfig.current.shopNavTabBarSelectedBarColor?.color))
    padding(bottom = 4.dp).drawBehind {
        drawLine(color, Offset(0f, size.height), Offset(size.width, size.height), 2.dp.toPx())
    }
}
