package orders

import com.dorravex.model.api.order.OrderStatus
import com.dorravex.model.api.order.OrdersResponse
import com.dorravex.model.api.order.ReturnOrderResponse
import com.dorravex.model.api.product.Product
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrdersApi {

    /**
     * The tag argument goes out under the query name filterTag.
     */
    @GET("/shopify/products-from-orders")
    suspend fun fetchProductsFromOrders(
        @Query("email") email: String,
        @Query("filterTag") tag: String,
    ): List<Product>

    /**
     * One page of the customer's orders, from the cursor the last page answered with (none for
     * the first page).
     */
    @GET("/shopify/orders")
    suspend fun fetchOrders(
        @Query("email") email: String,
        @Query("cursor") cursor: String?,
    ): OrdersResponse

    /** Cancels the customer's order; answers the order's new status. */
    @POST("/shopify/orders/cancel")
    suspend fun cancelOrder(
        @Query("email") email: String,
        @Query("orderId") orderId: String,
    ): OrderStatus

    /** Asks for the return of the customer's order. */
    @POST("/shopify/orders/return")
    suspend fun returnOrder(
        @Query("email") email: String,
        @Query("orderId") orderId: String,
    ): ReturnOrderResponse

}
