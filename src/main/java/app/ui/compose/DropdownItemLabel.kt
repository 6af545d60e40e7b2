package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.DropdownTheme
import components.ThemedText

/**
 * A dropdown menu row's text (ScreenSectionLambda's kind 16, moved out): [receiver] formats the item
 * [state], drawn in [callback]'s (the dropdown theme's) list cell label.
 */
@Composable
fun DropdownItemLabel(receiver: Any?, state: Any?, callback: Any?) {
    @Suppress("UNCHECKED_CAST")
    val format = receiver as (String) -> String
    ThemedText(
        modifier = Modifier.fillMaxWidth(),
        text = format(state as String),
        theme = (callback as DropdownTheme).list.cell?.label,
    )
}
