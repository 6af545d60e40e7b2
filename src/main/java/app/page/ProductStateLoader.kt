package app.page

import app.productlist.ProductStateMapper
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.PageTheme
import com.dorravex.model.api.product.Product

class ProductStateLoader(
    private val viewModel: PageViewModel,
    private val pageId: String,
    private val theme: PageTheme,
    private val sections: List<OrderWidgetItem>
) {
    /**
     * A null product is skipped, so the page content is not fetched for it.
     */
    suspend fun load(product: Product?) {
        if (product != null) {
            // Called with the pageId given to this loader, which PageLoader fills from its slug.
            viewModel.fetchPageContent(
                pageId,
                theme,
                sections,
                ProductStateMapper.map(
                    viewModel.productStateMapper,
                    product, false, null, null, false, null, 508
                )
            )
        }
    }
}
