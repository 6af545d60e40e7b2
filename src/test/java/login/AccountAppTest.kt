package login

import com.dorravex.android.AppRun
import com.dorravex.android.R
import app.settings.SettingsFragment2
import app.prefs.EncryptedCustomerStore
import com.dorravex.model.api.login.EmailLoginData
import app.ui.fragments.RouterType
import app.deeplink.ScreenNavigator
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import android.view.ViewGroup
import android.widget.EditText
import kotlinx.serialization.json.JsonObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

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
                .put("addressLine1", "1 High Street").put("city", "Leeds").put("zip", "LS1 1AA").put("country", "United Kingdom")
                .put("countryCode", "GB").put("province", "West Yorkshire")))))
        // Her orders, as the back end lists them.
        data.getJSONArray("customers").getJSONObject(0).put("_orders", JSONArray()
            .put(JSONObject().put("id", "1001").put("createdAt", "2026-01-02T10:00:00Z").put("status", "delivered").put("total", 42.5)
                .put("trackingNumber", "TRK1001").put("lineItems", JSONArray().put(JSONObject().put("productId", "p1").put("quantity", 2))))
            .put(JSONObject().put("id", "1002").put("createdAt", "2026-02-03T10:00:00Z").put("status", "shipped").put("total", 18.0))
            // One placed a minute ago, still processing: inside the config's cancellation window.
            .put(JSONObject().put("id", "1003").put("orderNumber", "1003").put("status", "processing").put("total", 9.0)
                .put("lineItems", JSONArray().put(JSONObject().put("productId", "p1").put("quantity", 1))).put("products", JSONArray().put("p1"))
                .put("createdAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .format(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).minusMinutes(1)))))
        data.getJSONObject("info").put("orderConfig", JSONObject().put("allowsCancellation", true).put("cancellationWindowInMinutes", 60))
        // The order screen's footer shows its action row.
        data.getJSONObject("info").getJSONObject("theme").put("orderTheme", JSONObject().put("einstein", JSONObject()
            .put("footer", JSONObject().put("items", JSONArray().put("actions")).put("actions", JSONObject()))))
        // E-mail and password login (the fare style's form); the account needs the customer record.
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare").put("accountDetails", "euler"))
            // The settings' choices: stores by country, languages, currencies.
            .put("countryMappings", JSONObject().put("gb", "uk-store").put("ie", "ie-store"))
            .put("enabledLanguages", JSONArray().put("en").put("fr")).put("currencyCodes", JSONArray().put("GBP").put("EUR"))
            // The profile's rows: the usual four and a log-out that goes home.
            .put("profileLinks", JSONArray().put(JSONObject().put("title", "Profile").put("links", JSONArray()
                .put(JSONObject().put("type", "customerDetails")).put(JSONObject().put("type", "addresses"))
                .put(JSONObject().put("type", "customerOrders")).put(JSONObject().put("type", "bookmarks"))
                .put(JSONObject().put("type", "logoutHome").put("title", "Log out")))))
            // A help row: the shop's phone number.
            .put("profilePhoneLink", JSONObject().put("type", "url").put("title", "Call us").put("url", "tel:+441130000000"))
        // A loyalty tab that asks a signed-out customer to log in first.
        data.getJSONObject("info").getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "loyalty").put("title", "Rewards"))
        data.getJSONObject("info").getJSONObject("theme")
            .put("loyaltyTheme", JSONObject().put("einstein", JSONObject().put("useLoginWhenLoggedOut", true)))
        // A new customer goes on to the post-sign-up screen; the profile's title welcomes the customer, its account
        // info shows her name and address, and it offers log-out and delete labels.
        data.getJSONObject("info").getJSONObject("theme")
            .put("profileTheme", JSONObject().put("einstein", JSONObject().put("postSignUpDestination", JSONObject().put("type", "back"))
                .put("title", JSONObject()).put("logout", JSONObject().put("text", "Sign out")).put("delete", JSONObject())
                .put("accountInfo", JSONObject().put("isAddressEnabled", true).put("address", JSONObject())
                    .put("isNameEnabled", true).put("name", JSONObject()))))
    }

    @After
    fun stop() = run.close()

    private fun logIn(activity: MainActivity, tabId: Int = R.id.menu_navigation_wishlist) =
        run.logIn(activity, "ann@example.com", "secret1", tabId)

    @Test
    fun anEmailLoginOpensTheProfile() {
        val activity = run.main()
        logIn(activity)
        // The storefront handed out an access token; the login screen closed and the profile took its place
        // (LoginStateCollector's account-login step).
        assertTrue(run.backend.storefront.accessTokens.isNotEmpty())
        run.await { activity.supportFragmentManager.findFragmentByTag("AccountFragmentV3")?.takeIf { it.isResumed } }
        assertNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
        // The decompiled column (AccountLazyColumnContent): the title with the stored customer's name, then the rows.
        val texts = run.await { run.texts(activity).takeIf { "Welcome, Ann Lee" in it } }
        assertTrue(texts.toString(), texts.indexOf("Welcome, Ann Lee") < texts.indexOf("Addresses"))
    }

    @Test
    fun theProfileShowsTheDefaultAddress() {
        val activity = run.main()
        logIn(activity)
        // The account info (ThemedScreenLambda kind 1) with the address enabled: her name and her one address.
        run.await { run.texts(activity).takeIf { "Ann Lee \n1 High Street \nLeeds \nLS1 1AA \nUnited Kingdom" in it } }
    }

    @Test
    fun aCustomerWithoutALastNameShowsNoNull() {
        run.backend.data.customers[0] = JsonObject(run.backend.data.customers[0] - "lastName")
        val activity = run.main()
        logIn(activity)
        val texts = run.await { run.texts(activity).takeIf { "Welcome, Ann" in it } }
        assertTrue(texts.toString(), texts.none { "null" in it })
    }

    @Test
    fun aWrongPasswordSaysSoAndStaysSignedOut() {
        val activity = run.main()
        run.logIn(activity, "ann@example.com", "wrong")
        // The storefront's customer user error (LoginTokenLambda, UserErrorsTask) shows as a toast; the form stays.
        assertEquals("Unidentified customer", run.await { ShadowToast.getTextOfLatestToast() })
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
        assertTrue(run.backend.storefront.accessTokens.isEmpty())
        assertNull(activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null))
    }

    private fun signUp(activity: MainActivity, email: String) {
        activity.router.showLogin(type = LoginScreenType.AccountLogin, preference = LoginPreference.Signup)
        run.settle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        mapOf(UserInputType.FIRSTNAME to "Bob", UserInputType.LASTNAME to "Ray", UserInputType.EMAIL to email,
            UserInputType.PASSWORD to "secret2").forEach { (type, value) -> login.loginViewModel.updateUserTextField(type, value) }
        run.settle()
        run.tap(activity, "Sign up")
    }

    @Test
    fun aLoyaltyTabLoginOpensTheLoyaltyScreen() {
        val activity = run.main()
        val menu = activity.binding.bottomNavigation.menu
        logIn(activity, (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == "Rewards" }.itemId)
        // The login (LoyaltyLogin) closes and the loyalty screen takes the place of the screen it was opened over.
        run.await { activity.supportFragmentManager.findFragmentByTag("loyalty_fragment")?.takeIf { it.isResumed } }
        assertNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("Home"))
    }

    @Test
    fun aSignUpWithoutOtpSignsTheCustomerIn() {
        val activity = run.main()
        signUp(activity, "bob@example.com")
        // The storefront created the customer and the back end registered it (SignupResultLambda, then
        // signupRequestCoroutine); the new customer is signed in (delayedLoginCoroutine's login: an access token, the
        // customer record) and, as the profile theme names a post-sign-up destination, the login gave way to the
        // post-sign-up screen, which stays; it leads on to the profile.
        run.await { run.backend.data.customers.firstOrNull { it["email"].toString() == "\"bob@example.com\"" && it["_registered"] != null } }
        run.await { activity.supportFragmentManager.findFragmentByTag("PostSignUpScreenFragment")?.takeIf { it.isResumed } }
        run.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PostSignUpScreenFragment")!!.isResumed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
        assertTrue(run.backend.storefront.accessTokens.isNotEmpty())
        val customer = activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null)
        assertTrue(customer.toString(), "bob@example.com" in customer.toString())
        run.tap(activity, "Go to my account")
        run.await { activity.supportFragmentManager.findFragmentByTag("AccountFragmentV3")?.takeIf { it.isResumed } }
    }

    @Test
    fun aSignUpWithATakenEmailSaysSo() {
        val activity = run.main()
        signUp(activity, "ann@example.com")
        // The storefront's user error (SignupErrorListCoroutine) shows as a toast; the form stays.
        assertEquals("Email has already been taken", run.await { ShadowToast.getTextOfLatestToast() })
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
        assertEquals(1, run.backend.data.customers.size)
    }

    @Test
    fun theProfileListsTheSavedAddresses() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        run.tap(activity, "Addresses")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("addresses"))
        // The address form (a view inside the screen) shows the default address as the billing address.
        assertTrue(fieldTexts(activity.window.decorView).toString(), "1 High Street" in fieldTexts(activity.window.decorView))
    }

    @Test
    fun theAddressFormSavesTheBillingAddress() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        run.tap(activity, "Addresses")
        val line2 = activity.findViewById<EditText>(R.id.addressLine2EditText)!!
        line2.setText("Flat 2")
        run.tap(activity, "Save")
        // The back end keeps the billing address with the customer.
        val saved = run.await { run.backend.data.customers.firstOrNull()?.get("billingAddress") }
        assertEquals("\"Flat 2\"", (saved as JsonObject)["addressLine2"].toString())
    }

    @Test
    fun theAccountDetailsSaveTheNewFirstName() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        // The profile's details row (ProfileClickAction id 4) opens the account details.
        run.tap(activity, "CustomerDetails")
        // Reset password (under the fold) sends the storefront's reset e-mail and says so.
        run.await { run.nodes(activity).firstOrNull { SemanticsActions.ScrollBy in it.config } }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        run.settle()
        run.tap(activity, "Reset password")
        run.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == activity.getString(R.string.account_details_reset_sent) } }
        // The first name field (the decompiled name field item) shows the customer's name; type a new one, save.
        run.await { run.nodes(activity).firstOrNull { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == "Ann" } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Annie"))
        run.settle()
        // Save sends the form; its button gives way to a spinner that runs until the screen is left (no result is
        // posted back), so the test waits on the back end without settling, then leaves the screen.
        run.nodes(activity).last { SemanticsActions.OnClick in it.config && "Save" in run.texts(listOf(it)) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertNotNull((1..300).firstNotNullOfOrNull { Thread.sleep(100); run.backend.data.customers.firstOrNull()?.takeIf { it["firstName"].toString() == "\"Annie\"" } })
        activity.onBackPressedDispatcher.onBackPressed()
        run.settle()
    }

    /** The texts of the text fields under [view]. */
    private fun fieldTexts(view: View): List<String> = when (view) {
        is EditText -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { fieldTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theProfileLogsOutAndGoesHome() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        run.tap(activity, "Log out")
        // The customer is forgotten and the profile gives way to the home screen.
        run.await { activity.supportFragmentManager.findFragmentByTag("Home")?.takeIf { it.isResumed } }
        assertEquals("null", activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null))
    }

    @Test
    fun theProfilesLogOutLabelLogsOut() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        // The log-out label (ThemedScreenLambda kind 2, in the theme's text), under the rows, shows for the signed-in customer.
        run.await { run.nodes(activity).firstOrNull { SemanticsActions.ScrollBy in it.config } }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        run.await { run.texts(activity).takeIf { "Sign out" in it } }
        run.tap(activity, "Sign out")
        run.await { activity.supportFragmentManager.findFragmentByTag("Home")?.takeIf { it.isResumed } }
        assertEquals("null", activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null))
    }

    /** Signed in, the profile's delete label (ThemedScreenLambda kind 3; its theme has no text, so the string's) is tapped. */
    private fun tapDeleteLabel(activity: MainActivity): androidx.appcompat.app.AlertDialog {
        run.await { run.nodes(activity).firstOrNull { SemanticsActions.ScrollBy in it.config } }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        run.tap(activity, "Delete account")
        return ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    }

    private fun storedCustomer(activity: MainActivity) = activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null)

    @Test
    fun theProfilesDeleteLabelDeletesTheCustomerOnceConfirmed() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        // Cancel sends nothing and keeps her signed in.
        tapDeleteLabel(activity).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        run.settle()
        assertTrue(run.backend.requests.none { it.startsWith("DELETE") })
        assertNotNull(storedCustomer(activity)?.takeIf { it != "null" })
        // OK: the back end drops her, and she is signed out as the log-out label does.
        tapDeleteLabel(activity).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        run.await { activity.supportFragmentManager.findFragmentByTag("Home")?.takeIf { it.isResumed } }
        assertTrue(run.backend.requests.toString(), "DELETE shopify/delete-customer" in run.backend.requests)
        assertNull(run.backend.data.customer("gid://shopify/Customer/1", null))
        assertEquals("null", storedCustomer(activity))
    }

    @Test
    fun aFailedDeleteKeepsTheCustomerSignedIn() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        // The back end no longer knows her: it answers 404.
        run.backend.data.customers.clear()
        tapDeleteLabel(activity).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        run.settle()
        assertTrue(run.backend.requests.toString(), "DELETE shopify/delete-customer" in run.backend.requests)
        assertNotNull(storedCustomer(activity)?.takeIf { it != "null" })
    }

    @Test
    fun anExpiredLoginIsSignedOutOnReturn() {
        val activity = run.main()
        logIn(activity)
        // The stored login expired while the customer was away; coming back refreshes the session.
        EncryptedCustomerStore(activity).saveEmailUserLoginData(EmailLoginData(accessToken = "t", refreshToken = "r", expiresAt = "2020-01-01T00:00:00Z"))
        run.leaveAndReturn(activity)
        assertEquals("null", activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null))
    }

    @Test
    fun theProfileOpensTheOrders() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        run.tap(activity, "CustomerOrders")
        // The orders screen pages through the customer's orders from the back end, newest first.
        val texts = run.await { run.texts(activity).takeIf { "#1002" in it && "#1001" in it } }
        assertTrue(run.backend.requests.toString(), "GET shopify/orders" in run.backend.requests)
        assertTrue(texts.toString(), texts.indexOf("#1002") < texts.indexOf("#1001"))
        // A tap opens the order screen, which loads that order by its id: its number, its header, and the cancel
        // action of a processing order inside the window; cancelling it cancels it at the back end, and the
        // reloaded order offers no cancel.
        run.tap(activity, "#1003")
        val order = run.await { run.texts(activity).takeIf { "Cancel this order" in it } }
        assertTrue(order.toString(), listOf("Order #1003", "Items").all { it in order })
        run.tap(activity, "Cancel this order")
        run.await { run.backend.data.customers[0]["_orders"].toString().takeIf { "\"cancelled\"" in it } }
        run.await { run.texts(activity).takeIf { "Cancel this order" !in it && "Order #1003" in it } }
    }

    @Test
    fun theProfileCallsTheShop() {
        val activity = run.main()
        logIn(activity)
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        // The help links are the column's footer, under the fold.
        run.await { run.nodes(activity).firstOrNull { SemanticsActions.ScrollBy in it.config } }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        run.settle()
        // Clicked without run.tap, whose settle passes over activities of other apps (the dialler).
        run.await { run.nodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && "Call us" in run.texts(listOf(it)) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The row's screen event opens it at the next recomposition.
        val call = (1..150).firstNotNullOf { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel:+441130000000", call.dataString)
    }

    /** The app's login over the home screen. */
    private fun openAppLogin() = run.main().also { it.router.showLogin(type = LoginScreenType.AppLogin); run.settle() }

    @Test
    fun theLoginsSkipLeavesIt() {
        val activity = openAppLogin()
        // The default form's Skip (LoginScreenAction key 7) goes back from the login.
        run.tap(activity, "Skip")
        run.await { if (activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") == null) Unit else null }
    }

    @Test
    fun theLoginBarsSettingsIconOpensHome() {
        val activity = openAppLogin()
        // The store has settings to choose, so the login bar (ComposeLambda kind 4) shows its icon: the topmost tap
        // target without a text; it opens home (LoginScreenAction key 0, NavigationUtils.showHome).
        run.nodes(activity).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        run.await { activity.supportFragmentManager.findFragmentById(com.dorravex.android.R.id.fragment_container_view) as? home.HomeFragment }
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
