/*
 * Implements OrderedProductsSource by running a ProductsFromOrdersCall, which asks ordersService
 * for the products of a customer's orders.
 */
package orders

import app.qrcode.render.DispatcherProvider
import com.dorravex.model.api.product.Product
import ordering.OrderedProductsSource

class OrdersRepository(
    val ordersService: OrdersApi,
    val dispatcherProvider: DispatcherProvider,
) : OrderedProductsSource {
    override suspend fun productsFromOrders(email: String, tag: String): List<Product> = ProductsFromOrdersCall(this, email, tag)()
}
