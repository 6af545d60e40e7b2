package app.orders

import app.pdp.jobs.CategoryListUpdater
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.Product

/**
 * The product page's category results (app.pdp.jobs.ProductBundleLoader hands it to
 * ModuleRepository.fetchCategories): each product grid's products go into the page's state under
 * the module's uuid, through CategoryListUpdater.
 */
class ViewModelSuspendLambda(private val viewModel: ModularProductViewModel) : suspend (Result<List<Product>>, String) -> Unit {
    override suspend fun invoke(result: Result<List<Product>>, key: String) {
        CategoryListUpdater(viewModel, key)(result)
    }
}
