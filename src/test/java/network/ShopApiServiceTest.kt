/*
 * Checks the checkout flow of ShopApiService. createCheckout turns basket items into a checkout,
 * and getCheckout polls it. The checkout reports completedAt only after its web page's thank_you
 * path has been requested. A basket naming an unknown variation still answers Success at the
 * ApiResult level, but with no checkout and a user error pointing at that variation. The OkHttp
 * client is held in a field so the test can request the payment page with the same client.
 */
package network

import app.api.response.Success
import app.network.serial.ShopApiService
import com.dorravex.model.api.BasketItem
import com.dorravex.model.api.order.CheckoutOrderRequest
import com.dorravex.model.api.order.CreateCheckoutResponse
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The checkout through ShopApiService: created from the basket, polled, and paid on its page. */
@RunWith(RobolectricTestRunner::class)
class ShopApiServiceTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [{"id": "p1", "name": "Tee", "variations": [{"variationId": "v1", "price": 20.0, "quantity": 3, "isOnSale": false}]}]}"""
    )

    private val client = RetrofitBuilder.okHttpClient()
    private val api by lazy {
        RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), client).create(ShopApiService::class.java)
    }

    @Test
    fun checkoutCompletesOncePaid() = runBlocking {
        val request = CheckoutOrderRequest(listOf(BasketItem("p1", "v1", 2)))
        // data.success is the created checkout and is null when the basket is refused, so the !!
        // fails the test if creation was refused.
        val created = (api.createCheckout(request, hashMapOf(), null) as Success<CreateCheckoutResponse>).data!!.success!!
        assertNull(api.getCheckout(created.id!!).completedAt)
        // Requesting webUrl plus /thank_you plays the shopper finishing payment. close() releases
        // the response.
        client.newCall(Request.Builder().url(created.webUrl!! + "/thank_you").build()).execute().close()
        assertNotNull(api.getCheckout(created.id!!).completedAt)
    }

    @Test
    fun unknownVariationIsInvalidBasket() = runBlocking {
        // v1 exists with 3 in stock and v9 does not, so only v9 is reported, as an InvalidBasket
        // error.
        val request = CheckoutOrderRequest(listOf(BasketItem("p1", "v1", 1), BasketItem("p1", "v9", 1)))
        val answer = (api.createCheckout(request, hashMapOf(), null) as Success<CreateCheckoutResponse>).data!!
        assertNull(answer.success)
        assertEquals(listOf("InvalidBasket" to "v9"), answer.userErrors.map { it.userErrorType to it.invalidBasketItemVariationId })
    }
}
