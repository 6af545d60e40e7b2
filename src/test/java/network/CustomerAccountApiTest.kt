/*
 * Checks CustomerAccountApi.fetchCustomer, which answers with an ApiResult instead of throwing:
 * Success carries the decoded Customer for a known email, and Failure covers an unknown one.
 * StoreBackendRule serves the two seeded customers for each test. The proxy is created lazily
 * inside the test, after the rule has set the base-URL property.
 */
package network

import app.api.response.Failure
import app.api.response.Success
import app.customer.CustomerAccountApi
import com.dorravex.model.config.Customer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GET customer through CustomerAccountApi: the ApiResult carries the decoded customer or the failure. */
@RunWith(RobolectricTestRunner::class)
class CustomerAccountApiTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"customers": [{"id": "c2", "email": "bob@example.com", "firstName": "Bob", "lastName": "Ray"},
              {"id": "c1", "email": "ann@example.com", "firstName": "Ann", "lastName": "Lee", "_password": "secret"}]}"""
    )

    private val api by lazy {
        RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(CustomerAccountApi::class.java)
    }

    @Test
    fun customerByEmail() = runBlocking {
        // The query's case differs from the stored email, so matching c1 shows the lookup ignores
        // case. c1 is second in the seed, so it is not just the first entry. The cast throws if a
        // Failure comes back.
        val customer = (api.fetchCustomer(email = "ANN@example.com") as Success<Customer>).data!!
        assertEquals("c1", customer.id)
        // Ann and Lee are joined with one space.
        assertEquals("Ann Lee", customer.formatFullName())
    }

    @Test
    fun unknownCustomerIsFailure() = runBlocking {
        assertTrue(api.fetchCustomer(email = "nobody@example.com") is Failure)
    }
}
