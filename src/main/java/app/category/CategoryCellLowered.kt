package app.category

import androidx.compose.runtime.Composer
import com.dorravex.model.api.Category
import com.dorravex.model.vlayout.BaseCategoryCellView
import runtime.callComposable

/** The category cell in the lowered form a restart lambda calls. */
fun CategoryCell(category: Category, view: BaseCategoryCellView, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) { CategoryCell(category, view, onClick) }
