package account.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account tab in the Hypatia profile style (AccountFragment): a signed-in customer's rows open their links. */
@RunWith(RobolectricTestRunner::class)
class HypatiaAccountAppTest {
    private val run = AppRun("hypatia-account") { data ->
        data.put("customers", JSONArray().put(JSONObject().put("id", "gid://shopify/Customer/1").put("email", "ann@example.com")
            .put("_password", "secret1").put("firstName", "Ann").put("lastName", "Lee")))
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare").put("profile", "hypatia"))
            // A web link and the subscription portal's row.
            .put("profileLinks", JSONArray().put(JSONObject().put("title", "More").put("links", JSONArray()
                .put(JSONObject().put("type", "url").put("title", "Our blog").put("url", "https://shop.dorravex.com/blogs/news"))
                .put(JSONObject().put("type", "nativeWebPage").put("title", "Manage subscription")))))
    }

    @After
    fun stop() = run.close()

    /** Signs Ann in from the account tab and taps [row] on the account screen it opens. */
    private fun tapRow(row: String): MainActivity = run.main().also { activity ->
        run.logIn(activity, "ann@example.com", "secret1")
        run.await { activity.supportFragmentManager.findFragmentByTag("AccountFragmentV3") as? AccountFragment }
        // Clicked without run.tap, whose settle passes over activities of other apps (the browser).
        run.await { run.nodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && row in run.texts(listOf(it)) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aUrlRowOpensItsLink() {
        val activity = tapRow("Our blog")
        // The row's screen event reaches ScreenContentLambda kind 26 at the next recomposition; the link handler opens it.
        val view = (1..150).firstNotNullOf { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://shop.dorravex.com/blogs/news", view.dataString)
    }

    @Test
    fun theSubscriptionRowOpensThePortal() {
        val activity = tapRow("Manage subscription")
        // FetchRechargePortalCoroutine asks the back end for the customer's portal and opens it as a web page.
        val fragment = run.await { activity.supportFragmentManager.findFragmentByTag("WebViewFragment") }
        assertTrue(run.backend.requests.toString(), "GET subscriptions/customer-portal" in run.backend.requests)
        val url = shadowOf(run.webView(fragment.requireView())!!).lastLoadedUrl
        assertTrue(url, "subscriptions/portal?customerId=gid://shopify/Customer/1" in url)
    }
}
