package app.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty content slot for VennTopBar.
val TopBarContent: @Composable RowScope.() -> Unit = {
}
