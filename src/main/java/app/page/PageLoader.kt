/*
 * Finds a page by id or by slug. Each product the resulting flow emits is passed to
 * ProductStateLoader together with the slug, theme and sections.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.PageTheme
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import kotlinx.coroutines.flow.collectLatest

class PageLoader(
    private val viewModel: PageViewModel,
    private val pageId: String?,
    private val pageSlug: String?,
    private val slug: String,
    private val theme: PageTheme,
    private val sections: List<ModuleConfig>
) {
    suspend fun load() {
        val repository = viewModel.pageService
        // Looks the page up by id when one is given, otherwise by its slug.
        val source = if (pageId != null) {
            repository.pageById(pageId)
        } else {
            // When pageId is null, pageSlug must be non-null, or !! throws NullPointerException.
            repository.pageBySlug(pageSlug!!)
        }
        // collectLatest cancels an unfinished load when the source emits a newer product.
        source.collectLatest { product ->
            ProductStateLoader(viewModel, slug, theme, sections)
                .load(product)
        }
    }
}
