/*
 * Tests StartupCallback's silent re-login on splash. setUp installs a fake Android key store, then
 * builds a StartupRepository over the test back end with a real endpoint, an
 * EncryptedCustomerStore and an AuthRepository. The store holds one customer whose password is
 * "secret". reLogin runs a LoginSubscription as a Flowable, blocks for its first emission and
 * passes it to StartupCallback. Each test then reads the access token key straight from the
 * customer preferences.
 */
package core

import account.AuthRepository
import api.VennEndpoint
import app.core2.AlarmScheduler
import app.core2.ConfigProvider
import app.core2.DeliveryHelper
import app.core2.InfoConfigRepository
import app.core2.PushNotificationScheduler
import app.core2.StartupRepository
import app.delegate.LoginSubscription
import app.graph.GraphClientProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.storage.InfoConfigStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import network.RetrofitBuilder
import network.StoreBackendRule
import network.VennApi
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash's silent re-login with the stored credentials: a new access token is stored, a refused login stores none. */
@RunWith(RobolectricTestRunner::class)
class StartupCallbackTest {
    @get:Rule
    val store = StoreBackendRule("""{"customers": [{"id": "c1", "email": "ann@example.com", "_password": "secret"}]}""")

    /**
     * The getter fetches the application on every access rather than keeping it in a field.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * This is set in setUp, which runs before each test.
     */
    private lateinit var startup: StartupRepository

    @Before
    fun setUp() {
        // The fake key store is installed before EncryptedCustomerStore is created further down.
        FakeAndroidKeyStore.install()
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
            .create(ShopApiService::class.java)
        val config = ConfigProvider()
        val constants = DeliveryHelper(context, 0)
        val prefs = AppPreferences(context.getSharedPreferences("VENN_SHARED_PREFERENCES", 0))
        // The AlarmScheduler is passed as a lambda, so it is only created if the repository calls
        // it.
        val infoConfigRepository = InfoConfigRepository(
            VennEndpoint(VennApi(api)), config, InfoConfigStore(context, 0), { AlarmScheduler(context, constants) },
            PushNotificationScheduler(context, constants, config, prefs),
        )
        startup = StartupRepository(
            VennEndpoint(VennApi(api)), EncryptedCustomerStore(context), AuthRepository(GraphClientProvider(context)), infoConfigRepository,
        )
    }

    private fun reLogin(email: String, password: String) {
        // blockingFirst holds the test thread until the subscription emits its first answer. If
        // the subscription errors instead, the error is thrown here.
        val answer = Flowable.create(LoginSubscription(email, password, startup.authClient), BackpressureStrategy.LATEST).blockingFirst()
        // The callback receives the answer exactly as the login produced it, whether it succeeded
        // or failed.
        StartupCallback(startup, 1).accept(answer)
    }

    /**
     * This reads the raw preferences, so it returns null whenever nothing was stored under the
     * key.
     */
    private val storedToken get() = startup.customerPrefs.sharedPreferences.getString("customerShopifyAccessToken", null)

    @Test
    fun storedCredentialsGiveANewAccessToken() {
        // These credentials match the customer in the rule's store data.
        reLogin("ann@example.com", "secret")
        assertNotNull(storedToken)
    }

    @Test
    fun refusedCredentialsStoreNoToken() {
        // The right email with the wrong password is refused, so nothing may be stored.
        reLogin("ann@example.com", "wrong")
        assertNull(storedToken)
    }
}
