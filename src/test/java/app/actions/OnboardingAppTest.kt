package app.actions

import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import login.LoginFragment
import login.UserInputType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The config's onboarding steps on a first start: the notifications opt-in, whose allow button leads to the system
 * settings and, back from there, to the next step; the start screen, whose log in leads to the first-install
 * onboarding's pages and from its last page to the home tab.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingAppTest {
    private lateinit var run: AppRun

    @After
    fun stop() = run.close()

    private fun start(vararg steps: String): MainActivity {
        run = AppRun("onboarding") { data ->
            data.put("customers", JSONArray().put(JSONObject().put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")))
            val theme = data.getJSONObject("info").put("onBoardNavigation", JSONArray(steps)).getJSONObject("theme")
            theme.put("notificationsTheme", JSONObject("""{"headerText":{"text":"Stay in the loop"},"allowButton":{"text":"Allow"}}"""))
            theme.put("startScreenTheme", JSONObject("""{"einstein":{"buttonAxis":"vertical","loginButton":{"text":"Log in"}}}"""))
            theme.put("firstInstallOnboardingTheme", JSONObject("""{"einstein":{"onboardingPages":[{"titleLabel":{"text":"Page one"}},{"titleLabel":{"text":"Page two"}}],"nextButton":{"text":"Next"},"skipButton":{"text":"Skip"}}}"""))
        }
        return run.main()
    }

    @Test
    fun theNotificationsStepAllowsAndMovesOnToHome() {
        val activity = start("notifications", "home")
        assertEquals(listOf("Stay in the loop", "Allow"), run.texts(activity))
        run.tap(activity, "Allow")
        // Back from the system's notification settings, the next step (home) opens under the tab bar.
        run.leaveAndReturn(activity)
        assertNull(activity.supportFragmentManager.findFragmentByTag("NotificationPermissionFragment"))
        assertTrue(run.texts(activity).toString(), "Linen tee" in run.texts(activity))
        assertEquals(4, activity.binding.bottomNavigation.menu.size())
    }

    @Test
    fun theAppStartsAgainAfterItsOnlyStepIsDone() {
        val activity = start("notifications")
        run.tap(activity, "Allow")
        run.leaveAndReturn(activity)
        // Opened again in the same process, the onboarding (its one step done) is asked for a next step.
        // A failure there reaches the main thread's uncaught-exception handler (on a device the app dies).
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val again = try {
            run.main()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = previous
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(run.texts(again).toString(), "Linen tee" in run.texts(again))
    }

    @Test
    fun theStartStepsLogInShowsTheOnboardingPagesAndNextMovesOn() {
        val activity = start("start", "home")
        run.tap(activity, "Log in")
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        login.loginViewModel.updateUserTextField(UserInputType.EMAIL, "ann@example.com")
        login.loginViewModel.updateUserTextField(UserInputType.PASSWORD, "secret1")
        run.settle()
        run.tap(activity, "Log in")
        assertEquals(listOf("Page one", "", "Next", "Skip"), run.texts(activity))
        run.tap(activity, "Next")
        assertEquals(listOf("Page two", "", "Next", "Skip"), run.texts(activity))
        // Next on the last page leaves the onboarding for the main app: the home tab under the tab bar.
        run.tap(activity, "Next")
        assertTrue(run.texts(activity).toString(), "Linen tee" in run.texts(activity))
        assertEquals(4, activity.binding.bottomNavigation.menu.size())
    }
}
