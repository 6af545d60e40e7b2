package tabrow

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The scrolling tab row's sizes: each tab is measured at least [minTabWidth] wide. */
object BlogLayoutDefaults {
    val minTabWidth: Dp = 90.dp
}

/** The slots the scrolling tab row subcomposes: the tabs, the divider under them and the selection indicator. */
enum class BlogLayoutIds { Tabs, Divider, Indicator }
