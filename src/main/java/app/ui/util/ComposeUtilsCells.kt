package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme

/** The composables that callers reach as `ComposeUtils.X`, a name whose JVM class is the file facade of IndexChecks.kt. */
object ComposeUtilsCells {
    /** The discover menu cell, under the name the hub gave it (its body is DiscoverMenuItemCell). */
    @Composable
    fun DiscoverMenuItem(modifier: Modifier, discoverMenuItem: Category, theme: ListCellTheme?, onClick: () -> Unit) =
        DiscoverMenuItemCell(modifier, discoverMenuItem, theme, onClick)
}
