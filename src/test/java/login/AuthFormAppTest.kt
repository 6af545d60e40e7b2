package login

import com.dorravex.android.AppRun
import com.dorravex.model.theme.login.LoginPreference
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The euler style's login is the decompiled AuthForm: its sign-up tab switches the view model's form to sign-up. */
@RunWith(RobolectricTestRunner::class)
class AuthFormAppTest {
    private val run = AppRun("auth-form") { data ->
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("loginScreen", "euler"))
            // The form's tabs take their look from the Cardano login theme (a label without a theme draws nothing).
            .getJSONObject("theme").put("loginTheme", JSONObject().put("cardano", JSONObject()))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theSignUpTabSwitchesTheFormToSignUp() {
        val activity = run.main()
        activity.router.showLogin()
        run.settle()
        run.await { if ("Continue as guest" in run.texts(activity)) Unit else null }
        run.tap(activity, "Sign up")
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        assertEquals(LoginPreference.Signup, login.loginViewModel.screenConfigurationState.value.preferences)
        assertTrue("Continue as guest" in run.texts(activity))
    }
}
