package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.util.DiscoverMenuItemCell
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme

/** Composable helpers that callers reach as `AppHelpers.X`. */
object AppHelpers {
    /** The discover menu cell (DiscoverMenuItemCell) under this helper's name. */
    @Composable
    fun DiscoverMenuItem(modifier: Modifier, discoverMenuItem: Category, theme: ListCellTheme?, onClick: () -> Unit) =
        DiscoverMenuItemCell(modifier, discoverMenuItem, theme, onClick)
}
