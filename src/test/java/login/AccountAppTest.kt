package login

import com.dorravex.android.AppRun
import com.dorravex.android.R
import app.settings.SettingsFragment2
import app.ui.fragments.RouterType
import com.dorravex.android.startup.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account tab (the fourth configured tab, so the fourth menu id): log in with e-mail and password through the
 * storefront, then the profile and the screens it leads to; the settings screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAppTest {
    private val run = AppRun("account") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")
            .put("firstName", "Ann").put("lastName", "Lee")
            .put("addresses", JSONArray().put(JSONObject().put("id", "gid://shopify/MailingAddress/1")
                .put("addressLine1", "1 High Street").put("city", "Leeds").put("zip", "LS1 1AA").put("country", "United Kingdom")))))
        // E-mail and password login (the fare style's form); the account needs the customer record.
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
            // The settings' choices: stores by country, languages, currencies.
            .put("countryMappings", JSONObject().put("gb", "uk-store").put("ie", "ie-store"))
            .put("enabledLanguages", JSONArray().put("en").put("fr")).put("currencyCodes", JSONArray().put("GBP").put("EUR"))
    }

    @After
    fun stop() = run.close()

    private fun logIn(activity: MainActivity) {
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        login.loginViewModel.updateUserTextField(UserInputType.EMAIL, "ann@example.com")
        login.loginViewModel.updateUserTextField(UserInputType.PASSWORD, "secret1")
        run.settle()
        run.tap(activity, "Log in")
    }

    @Test
    fun anEmailLoginOpensTheProfile() {
        val activity = run.main()
        logIn(activity)
        // The storefront handed out an access token; the login screen closed.
        assertTrue(run.backend.storefront.accessTokens.isNotEmpty())
        assertNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AccountFragmentV3"))
        assertTrue(run.texts(activity).toString(), "Addresses" in run.texts(activity))
    }

    @Test
    fun theProfileListsTheSavedAddresses() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        run.tap(activity, "Addresses")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("addresses"))
        assertTrue(run.texts(activity).toString(), "1 High Street" in run.texts(activity))
    }

    @Test
    fun theProfileOpensTheOrders() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        run.tap(activity, "CustomerOrders")
        // No order list endpoint exists: the orders screen opens, with nothing to show yet.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("orders"))
    }

    @Test
    fun theSettingsOfferCountryLanguageAndCurrency() {
        val activity = run.main()
        activity.router.showSettings(RouterType.NORMAL)
        run.settle()
        // Without a configured settings style the view-based settings screen opens.
        val settings = activity.supportFragmentManager.findFragmentByTag("SettingsFragment") as SettingsFragment2
        fun items(spinner: android.widget.Spinner) = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        assertEquals(listOf("United Kingdom", "Ireland"), items(settings.binding.storeLocationSpinner))
        assertEquals(listOf("English", "French"), items(settings.binding.languagesSpinner))
        assertEquals(listOf("British Pound", "Euro"), items(settings.binding.currencySpinner))
    }
}
