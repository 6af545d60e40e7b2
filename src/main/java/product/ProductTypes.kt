package product

import com.dorravex.model.shared.product.ProductState

/** Written gap (in no file): the product details screen's state: the product, once loaded. */
data class ProductDetailsState(val product: ProductState?, val isLoading: Boolean)

/** Written gap (in no file): one product of a themed list: its name and price text. */
data class ProductItem(val name: String, val price: String?)

/** Written gap (in no file): a product list header's actions. */
interface ProductListActions {
    fun onSortClicked()
    fun onFilterClicked()
}
