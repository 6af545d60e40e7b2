package app.otp

import com.dorravex.android.AppRun
import com.dorravex.model.theme.login.LoginScreenType
import login.LoginFragment
import login.UserInputType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Log-in by a one-time code (a store with an OTP theme): the login screen asks the back end for a code for the
 * typed e-mail, the code screen checks the typed code with the back end and closes (a standard login screen).
 */
@RunWith(RobolectricTestRunner::class)
class OtpAppTest {
    private val run = AppRun("otp") { data ->
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
            .getJSONObject("theme").put("otpTheme", JSONObject().put("einstein", JSONObject()
                .put("title", JSONObject().put("text", "Enter your code"))
                .put("verify", JSONObject().put("text", "Verify"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aCodeSentToTheEmailIsVerified() {
        val activity = run.main()
        // A standard login screen closes the code screen once the code is verified.
        activity.router.showLogin(type = LoginScreenType.Standard)
        run.settle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        login.loginViewModel.updateUserTextField(UserInputType.EMAIL, "ann@example.com")
        run.settle()
        run.tap(activity, "Log in")
        // The code screen asked for a code for the e-mail.
        val otp = run.await { activity.supportFragmentManager.findFragmentByTag("otp_fragment") as OtpFragment? }
        val code = run.await { run.backend.data.otpCodes["ann@example.com"] }
        assertTrue(run.texts(activity).toString(), "Enter your code" in run.texts(activity))
        code.forEachIndexed { index, digit -> otp.viewModel.setDigit(index, digit.toString()) }
        run.settle()
        run.tap(activity, "Verify")
        // The back end took the code; the verified login is remembered and the code screen closed.
        run.await { if (run.backend.data.otpCodes.isEmpty()) Unit else null }
        run.settle()
        assertTrue(activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getBoolean("otpLoginSuccess", false))
        assertNull(activity.supportFragmentManager.fragments.map { it.tag }.toString(),
            activity.supportFragmentManager.findFragmentByTag("otp_fragment"))
    }
}
