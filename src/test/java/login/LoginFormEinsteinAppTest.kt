/*
 * Runs the app with the einstein login screen, whose forgot-password button is themed to read
 * "Forgot it?". The test shows the login and waits until that label is drawn. It then taps the
 * button by that same label and checks that a fragment tagged forgot_password was added.
 */
package login

import com.dorravex.android.AppRun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The einstein style's login is the decompiled LoginForm: its forgot-password button opens the forgot-password screen. */
@RunWith(RobolectricTestRunner::class)
class LoginFormEinsteinAppTest {
    /**
     * JSONObject.put returns the same object, so getJSONObject("theme") reads the theme inside
     * info, and loginTheme is set there.
     */
    private val run = AppRun("login-einstein") { data ->
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("loginScreen", "einstein"))
            .getJSONObject("theme").put(
            "loginTheme",
            JSONObject().put("einstein", JSONObject().put("forgotPasswordButton", JSONObject().put("text", "Forgot it?"))),
        )
    }

    @After
    fun stop() = run.close()

    @Test
    fun theForgotPasswordButtonOpensItsScreen() {
        val activity = run.main()
        activity.router.showLogin()
        run.settle()
        run.await { if ("Forgot it?" in run.texts(activity)) Unit else null }
        run.tap(activity, "Forgot it?")
        // Settling again lets the work started by the tap run before the fragment manager is asked
        // for the new screen.
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("forgot_password"))
    }
}
