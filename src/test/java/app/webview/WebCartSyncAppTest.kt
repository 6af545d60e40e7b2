/*
 * Opens the cart page in the web view screen and fetches the JavaScript bridge registered on its
 * web view as JavaInterface. It posts a message listing two product ids, as the page would. It
 * then waits until the basket repository from the app's dependency graph holds two lines, and
 * checks each line's product and variation. Finally it waits for the web view fragment to be gone.
 */
package app.webview

import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.application.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web cart a page posts to the web view screen: its products go into the app's basket and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class WebCartSyncAppTest {
    private val run = AppRun()

    @After
    fun stop() = run.close()

    @Test
    fun theWebCartsProductsGoIntoTheBasket() {
        val activity = run.main()
        activity.router.showWebView("https://shop.dorravex.com/cart", "Cart")
        run.settle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("WebViewFragment")!!
        val bridge = shadowOf(run.webView(fragment.requireView())!!).getJavascriptInterface("JavaInterface") as JsBridge
        bridge.postMessage("""{"allProductId":["p1","p2"]}""")
        // await returns as soon as both lines are there, settling between tries up to ten times.
        run.await { basket().items().takeIf { it.size == 2 } }
        assertEquals(listOf("p1" to "v1", "p2" to "v2"), basket().items().map { it.productId to it.variationId })
        run.await { activity.supportFragmentManager.takeIf { it.findFragmentByTag("WebViewFragment") == null } }
    }

    private fun basket() = ((RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent)
        .basketRepository.get() as BasketRepository
}
