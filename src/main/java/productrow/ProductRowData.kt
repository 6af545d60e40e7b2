package productrow

import com.dorravex.model.shared.product.ProductState

/** One product card of a product list row. */
data class ProductRowData(val productState: ProductState)
