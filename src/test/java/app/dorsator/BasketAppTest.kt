package app.dorsator

import android.os.Looper
import android.widget.TextView
import app.bookmarks.ui.BookmarksFragment
import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import wishlist.WishlistRepository

/**
 * The basket and wishlist screen, reached through the tab bar, the router and a notification's link: the basket's
 * lines (put in through the app's basket), their quantity, checkout, and the wishlist's saved products.
 */
@RunWith(RobolectricTestRunner::class)
class BasketAppTest {
    private val run = AppRun("basket") { data ->
        // A fifth tab, the wishlist ("bookmarks").
        data.getJSONObject("info").getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "bookmarks").put("title", "Saved"))
    }

    @After
    fun stop() = run.close()

    private fun component() = (RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent
    private fun basket() = component().basketRepository.get() as BasketRepository

    /** Starts the app with one line of two linen tees and opens the basket tab. */
    private fun openBasket(quantity: Int = 2): MainActivity {
        val activity = run.main()
        basket().updateBasketItemQuantity("p1", "v1", quantity)
        activity.router.showCart()
        run.settle()
        return activity
    }

    // A tall screen: both lines fit between the info bars.
    @Config(qualifiers = "h900dp")
    @Test
    fun theBagTabShowsTheBasketsLines() {
        val activity = run.main()
        basket().updateBasketItemQuantity("p1", "v1", 2)
        basket().updateBasketItemQuantity("p2", "v2", 1)
        // The third tab, "Bag".
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_calendar
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DorsaTorFragment"))
        val texts = run.texts(run.drawn(activity))
        assertTrue(texts.toString(), listOf("Linen tee", "£20.00", "2", "Oxford shirt", "£35.00", "3 items: £75.00", "CHECKOUT").all { it in texts })
    }

    @Test
    fun aNotificationsBasketLinkOpensTheBasket() {
        val activity = run.main(pushLink = "basket/open")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DorsaTorFragment"))
    }

    @Test
    fun plusAndMinusChangeTheQuantityAndZeroRemovesTheLine() {
        val activity = openBasket(quantity = 1)
        run.tap(run.drawn(activity), "+")
        assertEquals(2, basket().items().single().quantity)
        assertTrue(run.texts(run.drawn(activity)).toString(), "2 items: £40.00" in run.texts(run.drawn(activity)))
        run.tap(run.drawn(activity), "-")
        run.tap(run.drawn(activity), "-")
        assertTrue(basket().items().isEmpty())
        assertTrue(run.texts(run.drawn(activity)).toString(), "Your basket is empty" in run.texts(run.drawn(activity)))
    }

    @Test
    fun checkoutOpensTheWebCheckoutAndPayingEmptiesTheBasket() {
        val activity = openBasket()
        run.tap(run.drawn(activity), "CHECKOUT")
        val web = activity.supportFragmentManager.findFragmentByTag("WebViewFragment")
        assertNotNull(web)
        assertTrue(web!!.requireArguments().getString("WEB_URL")!!, "/checkout/" in web.requireArguments().getString("WEB_URL")!!)
        // Paying on the checkout page: the basket's poll (every 3 s) finds the checkout complete and empties the basket.
        (URL(web.requireArguments().getString("WEB_URL")!!.substringBefore("?") + "/thank_you").openConnection() as HttpURLConnection).responseCode
        run.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); basket().items().takeIf { it.isEmpty() } }
    }

    @Test
    fun theCheckoutSheetReportsThePaymentAndEmptiesTheBasket() = AppRun("basket-sheet") { data ->
        data.getJSONObject("info").put("checkoutConfig", JSONObject().put("shopifyCheckoutType", "extensibility"))
    }.use { sheet ->
        val activity = sheet.main()
        basket().updateBasketItemQuantity("p1", "v1", 2)
        activity.router.showCart()
        sheet.settle()
        val checkout = sheet.drawn(activity)
        // While the checkout runs, the info bar's progress bar under the sheet asks for frame after frame: from here
        // frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        sheet.tap(checkout, "CHECKOUT")
        val dialog = sheet.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowDialog.getLatestDialog() }
        val web = dialog.window!!.decorView.let(sheet::webView)!!
        assertTrue(shadowOf(web).lastLoadedUrl, "/checkout/" in shadowOf(web).lastLoadedUrl)
        // The sheet's page reaches the order confirmation.
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl + "/thank_you", null)
        assertTrue(basket().items().isEmpty())
    }

    @Test
    fun theWishlistShowsSavedProducts() {
        val activity = run.main()
        (component().wishlistRepository.get() as WishlistRepository).toggleBookmark("p2", "v2")
        (component().wishlistRepository.get() as WishlistRepository).toggleBookmark("p3", "v3")
        // The fifth tab, "Saved".
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_account
        run.settle()
        val bookmarks = run.await {
            activity.supportFragmentManager.findFragmentByTag("DorsaTorFragment")!!.childFragmentManager.fragments
                .filterIsInstance<BookmarksFragment>().firstOrNull()?.binding?.recyclerView?.takeIf { it.childCount == 2 }
        }
        val names = (0 until 2).map { bookmarks.getChildAt(it).requireViewById<TextView>(R.id.row_bookmark_view_name).text.toString() }
        assertEquals(listOf("Oxford shirt", "Wool vest"), names)
    }
}
