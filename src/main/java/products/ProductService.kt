package products

import com.dorravex.model.api.product.Product
import service.BookingService

/** Loads single products from the back end (GET shopify/product). */
class ProductService(private val vennEndpoint: BookingService) {

    /** The product with this id, null when the back end has none (or the call fails). */
    suspend fun getProduct(id: String): Product? = vennEndpoint.getProduct(id)
}
