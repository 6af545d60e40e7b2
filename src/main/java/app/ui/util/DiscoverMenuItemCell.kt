/*
 * Chains the caller's modifier with the theme border, then helpers given the background color and
 * onClick, and sizes and elevates the card from the theme.
 */
package app.ui.util

import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.border.withBorder
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import discover.cell.CategoryCellContent

/*
 * A discover menu cell: the category's label row in a card (moved out of the merged ComposeUtils.kt).
 */

@Composable
fun DiscoverMenuItemCell(
    modifier: Modifier,
    discoverMenuItem: Category,
    theme: ListCellTheme?,
    onClick: () -> Unit,
) {
    // A border is added only for a border style of positive width; a null theme, a null style or a
    // zero width adds nothing.
    val borderModifier = theme?.borderStyle?.let {
        if (it.width > 0) Modifier.withBorder(theme.borderStyle) else Modifier
    } ?: Modifier
    var cellModifier = io.sentry.config.a_2.M(
        android.support.v4.media.session.b_2.o(modifier.then(borderModifier), theme?.backgroundColor, RectangleShape),
        onClick,
    )
    // Without a theme height the card keeps its content's height; elevation likewise falls back to
    // 0 dp.
    if (theme?.height != null) {
        cellModifier = cellModifier.height(theme.height!!.dp)
    }
    Card(modifier = cellModifier, elevation = (theme?.elevation ?: 0).dp) {
        CategoryCellContent(theme, discoverMenuItem)
    }
}
