/*
 * Checks OrdersApi.fetchProductsFromOrders, which finds the customer by email, gathers the
 * products named in their orders and decodes them into Product, keeping only products carrying a
 * given tag when one is passed. Tags are seeded as one comma-separated string. An unknown email is
 * thrown as an HttpException with code 404.
 */
package network

import kotlinx.coroutines.runBlocking
import orders.OrdersApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** Products from a customer's orders through OrdersApi, decoded into the app's Product model. */
@RunWith(RobolectricTestRunner::class)
class OrdersApiTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [{"id": "p1", "name": "Tee", "tags": "summer, cotton"}, {"id": "p2", "name": "Cap", "tags": "winter"}],
            "customers": [{"id": "c1", "email": "ann@example.com", "_orders": [{"products": ["p1"]}, {"products": ["p2", "p1"]}]}]}"""
    )

    private val api by lazy {
        RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(OrdersApi::class.java)
    }

    @Test
    fun productsOfOrdersFilteredByTag() = runBlocking {
        // An empty tag leaves the list unfiltered. The two orders name p1, then p2 and p1 again,
        // yet the expected answer p2, p1 holds each product once.
        assertEquals(listOf("p2", "p1"), api.fetchProductsFromOrders("ann@example.com", "").map { it.id })
        val summer = api.fetchProductsFromOrders("ann@example.com", "summer")
        assertEquals(listOf("Tee"), summer.map { it.name })
        // single() also asserts that exactly one product matched. Its tags string "summer, cotton"
        // splits into two entries without the leading space.
        assertEquals(listOf("summer", "cotton"), summer.single().tagsSeparated)
    }

    @Test
    fun unknownCustomerThrows() = runBlocking {
        val error = runCatching { api.fetchProductsFromOrders("nobody@example.com", "") }.exceptionOrNull()
        assertTrue(error is HttpException && error.code() == 404)
    }
}
