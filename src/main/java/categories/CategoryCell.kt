package categories

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import components.ThemedText
import runtime.callComposable

/** Written gap (in no file): a category's list cell, as the lowered lists restart it. */
object CategoryCell {
    /** The category's name in the cell's label theme, in a row of [modifier] with its text under [textModifier]. */
    @JvmStatic
    fun categoryCell(modifier: Modifier?, textModifier: Modifier?, category: Category?, theme: ListCellTheme?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Row(modifier ?: Modifier) {
                ThemedText(textModifier ?: Modifier, category?.name.orEmpty(), theme?.label)
            }
        }
}
