package app.otp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorravex.android.AppRun
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import login.LoginFragment
import login.UserInputType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Log-in by a one-time code (a store with an OTP theme): the account tab's login signs the customer with the typed
 * e-mail in by multipass and opens the code screen, which asks the back end for a code for the e-mail and checks the
 * typed code with the back end.
 */
@RunWith(RobolectricTestRunner::class)
class OtpAppTest {
    private val run = AppRun("otp") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("firstName", "Ann").put("lastName", "Lee")))
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
            .getJSONObject("theme").put("otpTheme", JSONObject().put("einstein", JSONObject()
                .put("title", JSONObject().put("text", "Enter your code"))
                .put("verify", JSONObject().put("text", "Verify"))))
    }

    @After
    fun stop() = run.close()

    /** The account tab's login: the e-mail typed, Log in tapped. */
    private fun logIn(activity: MainActivity, email: String) {
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        login.loginViewModel.updateUserTextField(UserInputType.EMAIL, email)
        run.settle()
        run.tap(activity, "Log in")
    }

    @Test
    fun aCodeSentToTheEmailIsVerifiedAndSignsTheCustomerIn() {
        val activity = run.main()
        logIn(activity, "ann@example.com")
        // The code screen asked for a code for the e-mail.
        val otp = run.await { activity.supportFragmentManager.findFragmentByTag("otp_fragment") as OtpFragment? }
        val code = run.await { run.backend.data.otpCodes["ann@example.com"] }
        assertTrue(run.texts(activity).toString(), "Enter your code" in run.texts(activity))
        code.forEachIndexed { index, digit -> otp.viewModel.setDigit(index, digit.toString()) }
        run.settle()
        // The code's digit fields show the digits.
        val fields = run.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue(fields.toString(), fields.containsAll(code.map { it.toString() }))
        run.tap(activity, "Verify")
        // The back end took the code and the verified login is remembered; the customer is signed in (a storefront
        // access token, her record fetched), so the account tab shows her profile.
        run.await { if (run.backend.data.otpCodes.isEmpty()) Unit else null }
        run.settle()
        assertTrue(activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getBoolean("otpLoginSuccess", false))
        assertTrue(run.backend.storefront.accessTokens.isNotEmpty())
        val customer = activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null)
        assertTrue(customer.toString(), "\"Ann\"" in customer.toString())
        // The account tab's login (AccountLogin, read as the OTP's Tabbed case) closes the code screen and opens her account.
        run.await { activity.supportFragmentManager.findFragmentByTag("AccountFragmentV3")?.takeIf { it.isResumed } }
        assertNull(activity.supportFragmentManager.findFragmentByTag("otp_fragment"))
    }

    @Test
    fun anEmailWithoutAnAccountGetsNoCode() {
        val activity = run.main()
        logIn(activity, "bob@example.com")
        // The back end has no multipass token for her (handleCapillaryResult's failed LOGIN): a toast, the login stays.
        run.await { ShadowToast.getTextOfLatestToast() }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("otp_fragment"))
        assertTrue(run.backend.data.otpCodes.isEmpty() && run.backend.storefront.accessTokens.isEmpty())
    }
}
