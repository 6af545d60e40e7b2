package cells

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import carousel.CarouselState
import com.dorravex.model.theme.base.ListCellTheme
import discover.cell.CategoryCellContent

/** A carousel item's content (lowered): the category cell of the item at the index, in the list cell theme. */
class CellContent(private val state: CarouselState, private val cellTheme: ListCellTheme?) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if ((changed and 0x91) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val category = state.items[index]
        val content: @Composable () -> Unit = { CategoryCellContent(cellTheme, category) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
