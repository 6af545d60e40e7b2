/*
 * Checks codes through the discount code service and the app's Retrofit API. The store back end is
 * seeded with a percentage code and a fixed-amount code whose end date has passed.
 */
package basket

import app.network.serial.ShopApiService
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.BookingService

/** Discount codes checked against the store: usable, expired, or unknown. */
@RunWith(RobolectricTestRunner::class)
class DiscountCodeServiceTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"discounts": [
             {"code": "SUMMER10", "valueType": "percentage", "value": 10},
             {"code": "OLD5", "valueType": "fixed_amount", "value": 5, "endsAt": "2020-01-01T00:00:00Z"}]}"""
    )

    /**
     * Lazy, so the API is made inside a test, after the rule has applied.
     */
    private val service by lazy {
        val api = RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(ShopApiService::class.java)
        DiscountCodeService(BookingService(api))
    }

    @Test
    fun aCurrentCodeIsValid() = runBlocking {
        // The lower-case code still finds SUMMER10 and is valid.
        assertTrue(service.validateDiscountCode("summer10")!!.isValid())
    }

    @Test
    fun anExpiredCodeIsRefusedAndAnUnknownOneHasNoAnswer() = runBlocking {
        assertFalse(service.validateDiscountCode("OLD5")!!.isValid())
        // The expired code gets an answer that is not valid, while an unknown code gets null
        // rather than an answer.
        assertNull(service.validateDiscountCode("NOPE"))
    }
}
