package app.ui.subscription

import com.dorravex.android.AppRun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The subscriptions screen, opened as its deep link opens it, shows the title its theme names. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagementAppTest {
    private val run = AppRun("subscriptions") { data ->
        // With subscriptions on, a guest's screen settles on the signed-out state (without them it stays loading).
        val info = data.getJSONObject("info").put("usesSubscriptions", true)
        info.getJSONObject("theme").put("subscriptionManagementTheme", JSONObject()
            .put("navigationBar", JSONObject().put("title", JSONObject().put("text", "My subscriptions"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theScreenShowsItsTitle() {
        val activity = run.main()
        activity.router.showFragment(SubscriptionManagementFragment(), "SubscriptionManagement", true)
        run.settle()
        assertTrue(run.texts(activity).toString(), "My subscriptions" in run.texts(activity))
    }
}
