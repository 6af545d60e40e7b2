/*
 * Turns a product into page content. A null product is skipped; otherwise the product is mapped
 * through productStateMapper and passed to fetchPageContent with the page id, theme and sections.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.PageTheme
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig

class ProductStateLoader(
    private val viewModel: PageViewModel,
    private val pageId: String,
    private val theme: PageTheme,
    private val sections: List<ModuleConfig>
) {
    suspend fun load(product: Product?) {
        if (product != null) {
            viewModel.fetchPageContent(
                pageId,
                theme,
                sections,
                viewModel.productStateMapper.map(product, false)
            )
        }
    }
}
