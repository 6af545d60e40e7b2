package Pc

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.compose.DropdownItemLabel
import com.dorravex.model.theme.base.DropdownTheme
import k0.X_2

/**
 * The dropdown menu's items: one row per item, its text through itemLabel in the list's cell label
 * theme (DropdownItemLabel; the default style without one). A tap reports the item's index and closes the menu.
 */
class i_2(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val onItemClicked: Function1<Int, Unit>,
    private val expanded: X_2<Any?>,
    private val itemLabel: Function1<String, String>,
    private val theme: DropdownTheme,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is composable source; it runs in the menu's column through a composable lambda.
        val content: @Composable () -> Unit = {
            items.forEachIndexed { index, item ->
                DropdownMenuItem(onClick = {
                    onItemClicked(index)
                    expanded.value = false
                }) {
                    DropdownItemLabel(itemLabel, item, theme)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
