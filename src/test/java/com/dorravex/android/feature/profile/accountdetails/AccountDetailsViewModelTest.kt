/*
 * Tests the account details view model for a signed-in customer, seeded into preferences before
 * each view model is built, against a backend holding the same customer. The form is edited
 * through update calls and submitted with validateFields(true). Tests then wait on the backend
 * record or the event flow, or drain the main looper once for outcomes that need no network. A
 * save changes the backend's first name and stores the phone number in preferences under "phone".
 * An unchanged form or a blank name gives the INVALID event and leaves both untouched, and a
 * password reset records a recovery e-mail on the storefront.
 */
package com.dorravex.android.feature.profile.accountdetails

import accountdetails.AccountDetailsEvent
import accountdetails.AccountDetailsField
import app.bridge.AppCoordinator
import app.core2.ConfigProvider
import app.core2.StoreLocationManager
import app.customer.AccountSessionManager
import app.customer.CustomerAccountApi
import app.graph.GraphClientProvider
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.qrcode.render.ScheduleProvider
import app.storage.InfoConfigStore
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.google.firebase.auth.internal.b_2
import dagger.Lazy
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.str
import validation.PhoneNumberValidator

/** The account details form: checks, saving a changed name, and the password reset e-mail. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsViewModelTest {
    @get:Rule
    val store = StoreBackendRule("""{"customers": [{"id": "c1", "email": "ann@example.com", "firstName": "Ann", "lastName": "Lee"}]}""")

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context.getSharedPreferences("account_details_test", 0))

    private fun viewModel(phoneNumber: String? = null): AccountDetailsViewModel {
        FakeAndroidKeyStore.install()
        // Written on every call, so each view model starts from the same stored profile;
        // phoneNumber lets a test start with a number already set.
        preferences.setCustomer(Customer(id = "c1", email = "ann@example.com", firstName = "Ann", lastName = "Lee", phoneNumber = phoneNumber))
        val config = ConfigProvider().apply { infoConfig = InfoConfig() }
        val localeStore = LocaleStore(context)
        val customerStore = EncryptedCustomerStore(context)
        // The lazy dependency here yields a bare Any.
        val clearer = AppCoordinator(InfoConfigStore(context, 0), preferences, customerStore, Lazy<Any> { Any() })
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient()).create(CustomerAccountApi::class.java)
        return AccountDetailsViewModel(
            preferences, config, PhoneNumberValidator(StoreLocationManager(config, localeStore, clearer)), b_2(preferences),
            AccountSessionManager(api, preferences, customerStore, config), b_2(GraphClientProvider(context).get()), ScheduleProvider(),
        )
    }

    /**
     * Polls for up to 5 seconds in 20 ms passes and does not fail on timeout; the assertions that
     * follow report any failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
    }

    @Test
    fun changedNameIsSaved() {
        val viewModel = viewModel()
        viewModel.updateFirstName("Anne")
        viewModel.updatePhoneNumber("07700 900123")
        viewModel.validateFields(true)

        // The !! throws if the backend has no record for c1; str reads a string field from that
        // record.
        waitFor { store.backend.data.customer("c1", null)!!.str("firstName") == "Anne" }
        assertEquals("Anne", store.backend.data.customer("c1", null)!!.str("firstName"))
        // The phone is saved locally under "phone" exactly as typed, space included.
        assertEquals("07700 900123", preferences.preferences.getString("phone", null))
    }

    /** A name edited and typed back as it was: the form is unchanged, so nothing is saved. */
    @Test
    fun anEditTypedBackIsNotSaved() {
        // The phone starts filled in, so only the name is edited; typing "Ann" back restores the
        // original form.
        val viewModel = viewModel(phoneNumber = "07700900123")
        viewModel.updateFirstName("Anne")
        viewModel.updateFirstName("Ann")
        viewModel.validateFields(true)

        ShadowLooper.idleMainLooper()
        assertEquals(AccountDetailsEvent.INVALID, viewModel.eventFlow.value)
        // Because nothing is saved, the "phone" key is never written.
        assertEquals(null, preferences.preferences.getString("phone", null))
    }

    @Test
    fun blankNameIsRejected() {
        val viewModel = viewModel()
        // A single space counts as a blank name.
        viewModel.updateLastName(" ")
        viewModel.validateFields(true)

        ShadowLooper.idleMainLooper()
        // Only the last-name field is reported in error.
        assertEquals(listOf(AccountDetailsField.LAST_NAME), viewModel.formState.value!!.formErrors)
        assertEquals(AccountDetailsEvent.INVALID, viewModel.eventFlow.value)
        // The backend still holds the original last name, so the rejected form sent no update.
        assertEquals("Lee", store.backend.data.customer("c1", null)!!.str("lastName"))
    }

    @Test
    fun passwordResetEmailIsSent() {
        val viewModel = viewModel()
        viewModel.sendPasswordReset()

        waitFor { viewModel.eventFlow.value != null }
        assertEquals(AccountDetailsEvent.FORGOT_PASSWORD_SENT, viewModel.eventFlow.value)
        // Exactly one recovery e-mail was recorded, to the customer's address.
        assertEquals(listOf("ann@example.com"), store.backend.storefront.recoveryEmails.toList())
    }
}
