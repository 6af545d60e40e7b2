package login

import app.otp.OtpFragment
import com.dorravex.android.AppRun
import com.dorravex.model.theme.login.LoginScreenType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-up with a phone number in a store with an OTP theme (the fred form has a phone field): the sign-up step is a
 * PHONE_SIGNUP call state, on which the login's collector opens the code screen for the phone with the form's fields.
 * A verified code makes the customer (customerCreate), registers it with the back end and signs it in by multipass.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignupAppTest {
    private val run = AppRun("phone-signup") { data ->
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("loginScreen", "fred"))
            .getJSONObject("theme").put("otpTheme", JSONObject().put("einstein", JSONObject()
                .put("title", JSONObject().put("text", "Enter your code"))
                .put("verify", JSONObject().put("text", "Verify"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aVerifiedPhoneSignUpCreatesTheAccountAndSignsIn() {
        val activity = run.main()
        run.signUp(activity, LoginScreenType.AppLogin, mapOf(UserInputType.FIRSTNAME to "Ann", UserInputType.LASTNAME to "Lee",
            UserInputType.EMAIL to "ann@example.com", UserInputType.PASSWORD to "secret1", UserInputType.PHONE_NUMBER to "+447700900123"))
        val otp = run.await { activity.supportFragmentManager.findFragmentByTag("otp_fragment") as OtpFragment? }
        assertEquals("+447700900123", otp.otpUserInfo().phoneNumber)
        assertEquals(true, otp.otpUserInfo().isRegister)
        assertEquals("Ann", otp.otpUserInfo().registerFirstName)
        val code = run.await { run.backend.data.otpCodes["+447700900123"] }
        code.forEachIndexed { index, digit -> otp.viewModel.setDigit(index, digit.toString()) }
        run.settle()
        run.tap(activity, "Verify")
        // The new customer was registered with the back end, found by its phone for a multipass token and signed in:
        // an access token, the customer record; the code screen closed (closeLogin goes back one screen).
        run.await { run.backend.data.customers.firstOrNull { it["phone"].toString() == "\"+447700900123\"" && it["_registered"] != null } }
        run.await { activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null)?.takeIf { "ann@example.com" in it } }
        run.await { if (activity.supportFragmentManager.findFragmentByTag("otp_fragment") == null) Unit else null }
        assertTrue(run.backend.storefront.accessTokens.isNotEmpty())
    }
}
