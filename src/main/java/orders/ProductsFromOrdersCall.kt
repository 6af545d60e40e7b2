/*
 * Fetches the products in a customer's orders for an email and filter tag through the repository's
 * ordersService.
 */
package orders

import com.dorravex.model.api.product.Product

class ProductsFromOrdersCall(
    private val repository: OrdersRepository,
    private val email: String,
    private val tag: String,
) {
    suspend operator fun invoke(): List<Product> {
        return repository.ordersService.fetchProductsFromOrders(email, tag)
    }
}
