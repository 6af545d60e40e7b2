/*
 * Checks RestockNotificationService's add and remove-all calls, which report through ApiResult:
 * Success when the backend accepts, and Failure carrying the HTTP error when it refuses. After the
 * calls the test reads store.backend.data directly, so what the backend stored is checked, not
 * only the reply. Only product p1 is seeded, so the request for product nope is refused.
 */
package network

import org.robolectric.RuntimeEnvironment
import app.api.response.Failure
import app.api.response.Success
import app.network.serial.RestockNotificationRequest
import app.restock.RestockNotificationService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Back-in-stock alerts through the Retrofit service, its ApiResult answers and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RestockNotificationServiceTest {
    @get:Rule
    val store = StoreBackendRule("""{"products": [{"id": "p1", "handle": "tee", "name": "Tee"}]}""")

    private val service by lazy {
        RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(RestockNotificationService::class.java)
    }

    @Test
    fun addThenRemoveAll() = runBlocking {
        assertTrue(service.addRestockNotification(RestockNotificationRequest("token", "p1", "v1")) is Success<*>)
        assertTrue(service.addRestockNotification(RestockNotificationRequest("token", "p1", "v2")) is Success<*>)
        // Alerts are kept as (token, product, variation) triples in a set, so the two variations
        // of p1 give two entries.
        assertEquals(setOf(Triple("token", "p1", "v1"), Triple("token", "p1", "v2")), store.backend.data.restockAlerts)

        // The remove-all request leaves the variation empty and removes every alert for that token
        // and product, here both.
        assertTrue(service.removeAllRestockNotifications(RestockNotificationRequest("token", "p1", "")) is Success<*>)
        assertTrue(store.backend.data.restockAlerts.isEmpty())
    }

    @Test
    fun refusedAnswerIsFailure() = runBlocking {
        val result = service.addRestockNotification(RestockNotificationRequest("token", "nope", "v1"))
        assertTrue(result is Failure)
        // The failure's message begins with the HTTP status: 422 for the unknown product.
        assertTrue((result as Failure).error.message!!.startsWith("HTTP 422"))
    }
}
