package products

import app.basket2.ProductAction
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.ConcurrentHashMap
import service.BookingService

/** Loads single products from the back end (GET shopify/product). */
class ProductService(private val vennEndpoint: BookingService) {

    private val loaded = ConcurrentHashMap<String, Product>()

    /** The product with this id, null when the back end has none (or the call fails). */
    suspend fun getProduct(id: String): Product? = vennEndpoint.getProduct(id)?.also { loaded[it.id] = it }

    /**
     * The product whose bookmark was just toggled, as this service last loaded it (null when it
     * never loaded it). It does not call the back end.
     */
    fun toggleBookmark(productId: String): Product? = loaded[productId]

    /** Loading the product with this id, step by step: Loading, then Loaded, Gone or onError. */
    fun getProductActionScope(id: String): Flow<ProductAction> = flow {
        emit(ProductAction.Loading)
        val product = try {
            getProduct(id)
        } catch (e: Exception) {
            emit(ProductAction.onError(e))
            return@flow
        }
        emit(if (product != null) ProductAction.Loaded(product) else ProductAction.Gone)
    }
}
