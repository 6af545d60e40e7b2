package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.CategoryCell
import com.dorravex.model.api.Category
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VCategoryGrid
import runtime.callComposable

/**
 * The category grid module: the categories loaded for it (pageData under the module's uuid), one
 * cell each, two to a row; a tap hands the category to onCategoryClicked. Nothing is drawn until
 * they have loaded.
 */
fun CategoryGridModule(
    moduleConfig: ModuleConfig,
    pageData: Map<String, Any>,
    onCategoryClicked: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    val grid = moduleConfig.newAttributes as VCategoryGrid
    val categories = (pageData[moduleConfig.uuid] as? List<*>).orEmpty().filterIsInstance<Category>()
    Column(Modifier.fillMaxWidth().padding(4.dp)) {
        for (row in categories.chunked(2)) {
            Row(Modifier.fillMaxWidth()) {
                for (category in row) CategoryCell(category, grid, onCategoryClicked, Modifier.weight(1f))
                // An empty cell keeps a last odd category at the grid's column width.
                if (row.size == 1) Column(Modifier.weight(1f)) {}
            }
        }
    }
}
