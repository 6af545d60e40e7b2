/*
 * Checks AddressApi's set-default and delete calls over HTTP against a StoreBackend that
 * StoreBackendRule starts from the seeded JSON before each test and stops after it. The Retrofit
 * proxy is built lazily, so it is created inside the test body, after the rule's before() has set
 * the base-URL system property.
 */
package network

import app.customer.AddressApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** A customer's addresses through AddressApi against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressApiTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"customers": [{"id": "c1", "email": "ann@example.com",
              "addresses": [{"id": "a1", "city": "Leeds"}, {"id": "a2", "city": "York"}]}]}"""
    )

    private val api by lazy {
        RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(AddressApi::class.java)
    }

    @Test
    fun setDefaultMovesAddressFirst() = runBlocking {
        val answer = api.setDefaultAddress("a2")
        assertEquals(true, answer.success)
        // In the seed, a2 (York) comes second. Once it is made the default it leads, and a1
        // (Leeds) moves behind it.
        assertEquals(listOf("York", "Leeds"), answer.data!!.customer!!.addresses.map { it.city })
    }

    @Test
    fun deletingUnknownAddressThrows() = runBlocking {
        // a9 is not among the seeded addresses. runCatching keeps the thrown exception so the test
        // can check for a 404 HttpException instead of failing outright.
        val error = runCatching { api.deleteAddress("a9") }.exceptionOrNull()
        assertTrue(error is HttpException && error.code() == 404)
    }
}
