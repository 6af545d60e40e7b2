/*
 * Picks the renderer for a category by kind: 0 uses ComposeUtilsCells.DiscoverMenuItem, 1 uses
 * AppUtils.renderDiscoverMenuItem, and every other value, negative ones included, uses
 * AppHelpers.DiscoverMenuItem, each given the same modifier, category, theme and onClick.
 */
package discover.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shared.util.AppUtils
import app.ui.util.ComposeUtilsCells as ComposeUtils
import app.util2.AppHelpers
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import products.CategoryClickAction

@Composable
fun CellContentDispatcher(
  kind: Int,
  modifier: Modifier,
  category: Category,
  theme: ListCellTheme?,
  onClick: CategoryClickAction,
) {
  when (kind) {
    0 ->
      ComposeUtils.DiscoverMenuItem(
        modifier,
        category,
        theme,
        onClick,
      )
    1 ->
      AppUtils.renderDiscoverMenuItem(
        modifier,
        category,
        theme,
        onClick,
      )
    else ->
      AppHelpers.DiscoverMenuItem(
        modifier,
        category,
        theme,
        onClick,
      )
  }
}
