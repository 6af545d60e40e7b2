package cell

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import border.themedBorder
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import label.ThemedText
import spacing.themedPadding

/**
 * One value of a filter group's grid: its title in the cell's label style, with a tick in the cell icon's
 * colour and padding after it while the value is chosen, inside [extraBorder] when the grid gives the cell one.
 */
@Composable
fun FilterOptionCell(
    modifier: Modifier,
    label: LabelTheme?,
    isSelected: Boolean,
    title: String,
    icon: ListCellIconTheme?,
    extraBorder: BorderStyle?,
) {
    Row(modifier.themedBorder(extraBorder), verticalAlignment = Alignment.CenterVertically) {
        ThemedText(Modifier.weight(1f), title, label)
        if (isSelected) {
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.themedPadding(icon?.padding),
                tint = Color(common.parseColorOrDefault(-16777216, icon?.color)))
        }
    }
}
