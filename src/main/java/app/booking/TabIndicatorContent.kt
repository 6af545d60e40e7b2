package app.booking

import androidx.compose.runtime.Composable
import com.dorravex.model.config.TabBarTheme

/** The selected tab's indicator dot as the tab bar theme describes it; no dot when it has none. */
@Composable
fun renderTabIndicator(theme: TabBarTheme, view: TabIndicatorView) {
    val indicator = theme.indicator ?: return
    val color = indicator.color ?: return
    view.DotIndicator(indicator.size, indicator.offset, color)
}
