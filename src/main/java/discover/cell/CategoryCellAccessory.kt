package discover.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import modifiers.themePadding

/**
 * The trailing accessory of a discover menu cell's label: the cell's themed icon, a chevron inside the icon
 * theme's padding and background; a cell whose theme has no icon shows none.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CategoryCellAccessory(theme: ListCellTheme?, category: Category) {
    val icon = theme?.icon ?: return
    Image(
        painter = painterResource(R.drawable.ic_chevron_right),
        contentDescription = null,
        modifier = Modifier.withBackground(background = icon.backgroundColor, shape = RectangleShape).themePadding(icon.padding).size(18.dp),
    )
}
