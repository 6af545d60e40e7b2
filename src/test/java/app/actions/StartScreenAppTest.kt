/*
 * Configures a start-screen theme with three buttons and opens the start fragment through the
 * router. The test reads the fragment's texts in order, then taps Log in and checks that the login
 * fragment was added.
 */
package app.actions

import com.dorravex.android.AppRun
import app.ui.fragments.RouterType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start screen: the configured log in, sign up and skip buttons; log in opens the login screen. */
@RunWith(RobolectricTestRunner::class)
class StartScreenAppTest {
    /**
     * The three texts set here are the ones the assertion expects, in login, sign-up, guest order.
     */
    private val run = AppRun("start-screen") { data ->
        data.getJSONObject("info").getJSONObject("theme").put("startScreenTheme", JSONObject().put("einstein", JSONObject().put("buttonAxis", "vertical")
            .put("loginButton", JSONObject().put("text", "Log in")).put("signUpButton", JSONObject().put("text", "Sign up")).put("guestButton", JSONObject().put("text", "Skip"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theStartScreenShowsItsButtonsAndLogInOpensLogin() {
        val activity = run.main()
        // The start fragment is opened directly, and settle lets the fragment transaction run
        // before the lookup by tag.
        activity.router.showStartFragment(RouterType.NORMAL, true)
        run.settle()
        val start = activity.supportFragmentManager.findFragmentByTag("StartFragment")!!
        // await retries until the view shows any text, so the equality is checked on a drawn
        // screen.
        assertEquals(listOf("Log in", "Sign up", "Skip"), run.await { run.texts(start.requireView()).takeIf { it.isNotEmpty() } })
        run.tap(start.requireView(), "Log in")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG"))
    }
}
