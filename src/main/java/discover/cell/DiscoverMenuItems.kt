package discover.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shared.util.AppUtils
import app.ui.util.DiscoverMenuItemCell
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme

/** One row of AppUtils.renderDiscoverMenu on its own: the discover menu cell (DiscoverMenuItemCell). */
@Composable
fun AppUtils.renderDiscoverMenuItem(modifier: Modifier, discoverMenuItem: Category, theme: ListCellTheme?, onClick: () -> Unit) =
    DiscoverMenuItemCell(modifier, discoverMenuItem, theme, onClick)
