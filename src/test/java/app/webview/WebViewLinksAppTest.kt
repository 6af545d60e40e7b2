/*
 * Drives the web view screen's page client by hand: instead of loading pages, each test calls
 * shouldOverrideUrlLoading with a built request and checks its answer and what the app started.
 * The first test opens the screen through the router. It expects an outside URL to go to a browser
 * intent and the store's terms page to load in place. The second opens a fragment made to keep
 * links in the app. It expects collection and product links to add the list and product fragments.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.deeplink.ScreenNavigator
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Links tapped in the web view screen (its page client): other pages open in the browser, the store's
 * terms page loads in place, and where the screen keeps links in the app a collection link opens that
 * collection's product list and a product link the product page.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewLinksAppTest {
    private val run = AppRun()

    @After
    fun stop() = run.close()

    @Test
    fun aLinkOpensInTheBrowserAndTheTermsPageLoadsInPlace() {
        val activity = run.main()
        activity.router.showWebView("https://shop.dorravex.com/pages/about", "About")
        run.settle()
        val webView = webView(activity)
        val client = webView.webViewClient
        // The shadow web view keeps the extra headers of the last load, which must carry the sales
        // channel.
        assertEquals("shop-app", shadowOf(webView).lastAdditionalHttpHeaders["X-Sales-Channel"])

        // true means the client handled the link itself; reading nextStartedActivity from the
        // shadow also takes that intent off its queue.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/page")))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://elsewhere.example/page", browser.dataString)

        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://shop.dorravex.com/pages/terms")))
        // false lets the web view load the terms page itself, and no activity was started for it.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aProductOrCollectionLinkOpensInTheApp() {
        val activity = run.main()
        // The screen as it is opened to keep links in the app (DO_NOT_GO_TO_CHROME_EXTRA).
        (activity.router as ScreenNavigator).showFragment(
            WebViewFragmentFactory.newInstance("https://shop.dorravex.com/pages/about", shouldSupportApplePay = true),
            "WebViewFragment",
            true,
        )
        run.settle()
        val webView = webView(activity)
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request("https://shop.dorravex.com/collections/tops")))
        run.settle()
        val list = activity.supportFragmentManager.findFragmentByTag("Filters")
        assertNotNull(list)
        // The list's options argument, turned to text, has to contain c1.
        assertTrue(list!!.requireArguments().get("PLP_OPTIONS").toString(), "c1" in list.requireArguments().get("PLP_OPTIONS").toString())
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request("https://shop.dorravex.com/products/oxford-shirt")))
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PDP"))
    }

    private fun webView(activity: MainActivity): WebView {
        val fragment = activity.supportFragmentManager.findFragmentByTag("WebViewFragment")!!
        return run.webView(fragment.requireView())!!
    }

    /**
     * A main-frame GET request with a user gesture and no headers; only its URL differs between
     * calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
