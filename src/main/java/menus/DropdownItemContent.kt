/*
 * Draws one dropdown row's label: run through callComposable, it turns the item into text with
 * [itemText] and styles it with the theme's selectedField label.
 */
package menus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.support.LabelText
import com.dorravex.model.theme.base.DropdownTheme
import runtime.callComposable

/** A dropdown item's content: the item's text in the dropdown's field label style. */
class DropdownItemContent(
    private val itemText: Function1<*, *>,
    private val item: Any?,
    private val theme: DropdownTheme,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // Whatever itemText returns is shown through toString, so a null result shows as the text
        // null.
        LabelText(text = (itemText as (Any?) -> Any?).invoke(item).toString(), theme = theme.selectedField)
    }
}
