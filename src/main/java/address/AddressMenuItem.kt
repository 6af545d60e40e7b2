/*
 * Draws a string item as Text in a row: kind 0 fills the full width, kind 1 keeps its natural
 * width, and any other kind draws nothing. conditional adds a border of width 1 to a modifier,
 * using the item string as the border color.
 */
package address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle
import app.border.applyBorderStyle

internal class AddressMenuItem(
    private val item: String,
    private val kind: Int,
) {
    @Composable
    operator fun RowScope.invoke() {
        when (kind) {
            0 -> Text(text = item, modifier = Modifier.fillMaxWidth(1f))
            1 -> Text(text = item)
        }
    }

    @Composable
    fun conditional(modifier: Modifier): Modifier =
        modifier.applyBorderStyle(
            BorderStyle(color = item, width = 1).let { borderStyle ->
                borderStyle
            },
        )
}
