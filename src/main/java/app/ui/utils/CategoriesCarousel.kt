package app.ui.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.CategoryCell
import com.dorravex.model.api.Category
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VCategoriesCarousel
import runtime.callComposable

/**
 * The categories carousel module: the categories loaded for it (pageData under the module's uuid)
 * in a row that scrolls sideways, one cell each; a tap hands the category to onCategoryClicked.
 * Nothing is drawn until they have loaded.
 */
fun CategoriesCarousel(
    moduleConfig: ModuleConfig,
    pageData: Map<String, Any>,
    onCategoryClicked: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    val carousel = moduleConfig.newAttributes as VCategoriesCarousel
    val categories = (pageData[moduleConfig.uuid] as? List<*>).orEmpty().filterIsInstance<Category>()
    if (categories.isNotEmpty()) {
        LazyRow(Modifier.fillMaxWidth()) {
            items(categories) { category -> CategoryCell(category, carousel, onCategoryClicked, Modifier.width(120.dp)) }
        }
    }
}
