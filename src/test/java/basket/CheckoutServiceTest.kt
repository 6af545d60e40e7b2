/*
 * Runs the real checkout service against a store back end that the rule starts with two products.
 * It goes through the app's Retrofit API, pointed at the base URL the application reports. The
 * basket repository is filled first. Then the first emission of createCheckout is cast to a
 * network success and unpacked into a created checkout or user errors. The payment test opens the
 * checkout's web page over plain HTTP to complete it, polling isCheckoutComplete before and after.
 */
package basket

import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.CheckoutType
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.NetworkSuccess
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.BookingService

/** The basket turned into a checkout on the back end, and the poll that asks whether it was paid. */
@RunWith(RobolectricTestRunner::class)
class CheckoutServiceTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [
             {"id": "p1", "name": "Tee", "variations": [{"variationId": "v1", "price": 20.0, "quantity": 5}]},
             {"id": "p2", "name": "Cap", "variations": [{"variationId": "c1", "price": 12.5, "quantity": 3}]}]}"""
    )

    private val preferences = AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("checkout_test", 0))
    private val basketRepository = BasketRepository(preferences)
    /**
     * Built on first use inside a test, after the rule has applied, rather than when the test
     * class is constructed.
     */
    private val checkoutService by lazy {
        val api = RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(ShopApiService::class.java)
        CheckoutService(basketRepository, BookingService(api), preferences)
    }

    private fun product(id: String, variationId: String) = Product(id = id, variations = listOf(ProductVariationConfig(variationId = variationId)))

    @Test
    fun checkoutIsNotCompleteUntilItsPageIsPaid() = runBlocking {
        basketRepository.addToBasket(product("p1", "v1"), "v1", quantity = 2)
        basketRepository.addToBasket(product("p2", "c1"), "c1")

        val created = (checkoutService.createCheckout(CheckoutType.Liquid).first() as NetworkSuccess).data!!.success!!
        // The back end's total is 2 × 20.0 for the tee plus 1 × 12.5 for the cap, 52.5; the delta
        // covers floating-point error.
        assertEquals(52.5, store.backend.data.checkouts.getValue(created.id!!).total, 0.001)

        // Nobody pays: every poll answers not complete.
        assertFalse(checkoutService.isCheckoutComplete(created.id!!))
        assertFalse(checkoutService.isCheckoutComplete(created.id!!))

        // Paying on the checkout page completes it.
        val connection = URL("${created.webUrl}/thank_you").openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(checkoutService.isCheckoutComplete(created.id!!))
    }

    @Test
    fun aLineTheCatalogueNoLongerHasComesBackAsInvalidBasket() = runBlocking {
        basketRepository.addToBasket(product("p1", "v1"), "v1")
        basketRepository.addToBasket(product("gone", "g1"), "g1")

        val answer = (checkoutService.createCheckout(CheckoutType.Extensibility).first() as NetworkSuccess).data!!

        // One unknown product leaves the whole answer without a success part.
        assertNull(answer.success)
        val error = answer.userErrors.single()
        assertEquals("InvalidBasket", error.userErrorType)
        assertEquals("gone" to "g1", error.invalidBasketItemProductId to error.invalidBasketItemVariationId)
        // The offending line stays in the basket: the service reports it but does not remove it.
        assertNotNull(basketRepository.findOrNull("gone", "g1"))
    }

    @Test
    fun anEmptyBasketGetsNoCheckout() = runBlocking {
        // Nothing was added, so the answer is a single EmptyBasket error.
        val answer = (checkoutService.createCheckout(CheckoutType.Liquid).first() as NetworkSuccess).data!!

        assertNull(answer.success)
        assertEquals("EmptyBasket", answer.userErrors.single().userErrorType)
    }
}
