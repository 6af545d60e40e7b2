/*
 * Checks AccountSessionManager under Robolectric against a StoreBackendRule back end seeded with
 * one customer, Ann (id c1, one address a1). The manager is built lazily from a Retrofit customer
 * API, the shared preferences and the encrypted customer store. Each test reads the results back
 * from those same objects and from the back end's stored data. Three of the four tests fetch Ann
 * by email before the call under test.
 */
package app.customer

import app.api.response.Success
import app.core2.ConfigProvider
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.login.EmailLoginData
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.str

/** The customer session and the address book against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSessionManagerTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"customers": [{"id": "c1", "email": "ann@example.com", "firstName": "Ann", "lastName": "Lee",
              "addresses": [{"id": "a1", "city": "Leeds"}]}]}"""
    )

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Property initializers and init blocks run in declaration order, so the fake key store is
     * installed before EncryptedCustomerStore is constructed on the next lines.
     */
    init { FakeAndroidKeyStore.install() }
    private val preferences = AppPreferences(app.getSharedPreferences("session_test", 0))
    private val customerStore = EncryptedCustomerStore(app)
    /**
     * Lazy, so the client is first built inside a test body, which JUnit runs only after the rule
     * above has been applied; a plain initializer would run at construction, before that.
     */
    private val retrofit by lazy { RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()) }
    private val sessions by lazy {
        AccountSessionManager(
            retrofit.create(CustomerAccountApi::class.java), preferences, customerStore,
            ConfigProvider().apply { infoConfig = InfoConfig() },
        )
    }

    @Test
    fun profileUpdateIsSavedAndStored() = runBlocking {
        assertTrue(sessions.fetchCustomerByEmail("ann@example.com") is Success)
        assertTrue(sessions.updateCustomerProfile("Anne", "Lee-Smith", "+447700900123") is Success)

        assertEquals("Anne", preferences.customer!!.firstName)
        assertEquals("+447700900123", preferences.customer!!.phoneNumber)
        // The back end's own record for c1 is read to show the new last name was sent to the
        // store, not only kept in the local preferences.
        assertEquals("Lee-Smith", store.backend.data.customer("c1", null)!!.str("lastName"))
    }

    @Test
    fun expiredLoginIsSignedOut() = runBlocking {
        sessions.fetchCustomerByEmail("ann@example.com")
        // An expiry in 2020 is already past, so the refresh below must end the session: both the
        // preferences customer and the stored login data are expected to be null afterwards.
        customerStore.saveEmailUserLoginData(EmailLoginData(accessToken = "t", refreshToken = "r", expiresAt = "2020-01-01T00:00:00Z"))

        sessions.refreshSession()

        assertNull(preferences.customer)
        assertNull(customerStore.getEmailUserLoginData())
    }

    @Test
    fun refreshedTokensAreStored() = runBlocking {
        // An expiry in 2999 is still in the future; no customer is fetched here, and the only
        // check is that the stored access token is no longer "t" after refreshing.
        customerStore.saveEmailUserLoginData(EmailLoginData(accessToken = "t", refreshToken = "r", expiresAt = "2999-01-01T00:00:00Z"))

        sessions.refreshSession()

        assertNotEquals("t", customerStore.getEmailUserLoginData()!!.accessToken)
    }

    @Test
    fun newDefaultAddressGoesToSessionCustomer() = runBlocking {
        sessions.fetchCustomerByEmail("ann@example.com")
        val addresses = AddressRepository(retrofit.create(AddressApi::class.java))

        val answer = addresses.createAddress(true, AddressModel(firstName = "Ann", address1 = "1 Park Row", city = "York")).first()

        val id = (answer as Success).data!!.data!!.addressId
        val saved = store.backend.data.customer("c1", null)!!["addresses"].toString()
        // The new address's id comes before "a1" in the serialized list, so an address created
        // with the default flag goes to the front; the model's address1 is stored under the back
        // end's addressLine1 key.
        assertTrue(saved.indexOf(id!!) < saved.indexOf("\"a1\""))
        assertTrue(saved.contains("\"addressLine1\":\"1 Park Row\""))
    }
}
