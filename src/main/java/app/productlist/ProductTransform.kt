package app.productlist

import com.dorravex.presentation.plp.ProductsListViewModel
import kotlin.coroutines.Continuation

/**
 * The map step a product list runs over its paging data for one filter selection. The items are already
 * the grid's products (the view model mapped them), so each passes on as it is.
 */
class ProductTransform(
    @Suppress("UNUSED_PARAMETER") viewModel: ProductsListViewModel,
    @Suppress("UNUSED_PARAMETER") filters: HashMap<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any) -> Any {
    override suspend fun invoke(item: Any): Any = item
}
