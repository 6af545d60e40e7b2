package ordering

import com.dorravex.model.api.product.Product

/** The products a customer has ordered, filtered by a product tag. */
interface OrderedProductsSource {
    suspend fun productsFromOrders(email: String, tag: String): List<Product>
}
