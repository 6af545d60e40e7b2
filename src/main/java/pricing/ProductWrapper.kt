/*
 * Wraps a ProductState as a ListItem, passing 0 to ListItem's constructor.
 */
package pricing

import com.dorravex.model.shared.product.ProductState
import app.bridge.ListItem

data class ProductWrapper(
    val product: ProductState
) : ListItem(0) {
    override fun toString(): String = "Product(product=$product)"
}
