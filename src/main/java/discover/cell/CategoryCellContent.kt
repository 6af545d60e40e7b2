/*
 * Shows a category as one full-width row on the theme's background color, holding a single-line
 * name label with CategoryCellAccessory in its trailing slot.
 */
package discover.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.support.TextBlock
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListCellTheme

@Suppress("UNCHECKED_CAST")
@Composable
fun CategoryCellContent(theme: ListCellTheme?, category: Category) {
    Row(
        modifier = Modifier
            .withBackground(background = theme?.backgroundColor, shape = RectangleShape)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label drops the theme's border via BorderStyle.empty; the accessory lambda is cast
        // to Function2<Composer, Int, Unit>, the unchecked cast that the annotation above
        // silences.
        TextBlock(
            modifier = Modifier.fillMaxWidth(),
            text = category.name,
            theme = theme?.label?.copy(borderStyle = BorderStyle.empty),
            trailingContent = (@Composable { CategoryCellAccessory(theme, category) }) as Function2<Composer, Int, Unit>,
            maxLines = 1,
        )
    }
}
