package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.settings.SettingsThemeItem
import runtime.callComposable

/** A settings row in the compiled form the lowered hubs call. */
object SettingsItemKt {
    /**
     * A settings row: its [title] and the [selected] value (in the item theme's padding); a tap opens the
     * menu of [values] ([onMenuToggled] gets true, and false when it closes), and picking one hands it to
     * [onValueSelected].
     */
    @JvmStatic
    fun SettingsItem(
        modifier: Modifier,
        theme: SettingsThemeItem,
        title: String,
        values: java.util.ArrayList<Any?>,
        selected: String,
        onValueSelected: Function1<Any?, Unit>,
        onMenuToggled: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        var expanded by remember { mutableStateOf(false) }
        val padding = theme.padding
        Box(modifier) {
            Row(
                Modifier.clickable { expanded = true; onMenuToggled(true) }
                    .padding((padding?.left ?: 16).dp, (padding?.top ?: 12).dp, (padding?.right ?: 16).dp, (padding?.bottom ?: 12).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.weight(1f))
                Text(selected)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false; onMenuToggled(false) }) {
                for (value in values) {
                    DropdownMenuItem(onClick = { expanded = false; onValueSelected(value); onMenuToggled(false) }) { Text(value.toString()) }
                }
            }
        }
    }
}
