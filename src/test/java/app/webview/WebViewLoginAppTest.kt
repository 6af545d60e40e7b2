package app.webview

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The customer-account login in the web view: the page's login link is not loaded but fetched by the app, and the
 * tokens it answers with log the customer in (the customer is fetched with them and kept).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewLoginAppTest {
    private val run = AppRun("webview-login") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("firstName", "Ann")
            .put("_accessToken", "token-ann").put("_loginCode", "code-ann")))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theLoginLinkLogsTheCustomerIn() {
        val activity = run.main()
        activity.router.showWebView("https://shop.dorravex.com/account", "Account")
        run.settle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("WebViewFragment")!!
        val webView = run.webView(fragment.requireView())!!
        val login = "https://api.dorravex.com/shopify/customer-account/login?code=code-ann"
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request(login)))
        // The screen's loader stays on and asks for frame after frame: the frames are paused while the looper runs what is due.
        ShadowChoreographer.setPaused(true)
        poll {
            activity.getSharedPreferences("VENN_SHARED_PREFERENCES", 0).getString("customer", null)
                ?.takeIf { "ann@example.com" in it }
        }
        assertTrue(run.backend.requests.toString(), "GET shopify/customer-account/login" in run.backend.requests)
    }

    private fun <T : Any> poll(find: () -> T?): T {
        repeat(500) {
            find()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("not found")
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
