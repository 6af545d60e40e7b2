package app.dorsator

import android.view.View
import android.widget.TextView
import app.bookmarks.ui.BookmarksFragment
import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.R
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wishlist.WishlistRepository

/**
 * The basket and wishlist screen with its two tabs (the store's tabbedBasketAndWishlist): each tab names its
 * count and opens its page; the wishlist page (BookmarksFragment) lists the saved products in its rows, whose heart
 * takes one out, and a sold-out one offers a back-in-stock alert.
 */
@RunWith(RobolectricTestRunner::class)
class DorsaTorTabsAppTest {
    private val run = AppRun("dorsator-tabs") { data ->
        data.getJSONObject("info").put("tabbedBasketAndWishlist", true).put("restockNotifications", true)
    }

    @After
    fun stop() = run.close()

    private fun component() = (RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent
    private fun basket() = component().basketRepository.get() as BasketRepository

    private fun wishlist() = component().wishlistRepository.get() as WishlistRepository

    /** Starts the app with a line of linen tees in the basket and one product (the oxford shirt) in the wishlist, on the basket tab. */
    private fun open(productId: String = "p2", variationId: String = "v2"): MainActivity {
        val activity = run.main()
        basket().updateBasketItemQuantity("p1", "v1", 2)
        wishlist().toggleBookmark(productId, variationId)
        activity.router.showCart()
        run.settle()
        return activity
    }

    /** The wishlist page's first row, once its product is there. */
    private fun row(activity: MainActivity): View = run.await {
        activity.supportFragmentManager.findFragmentByTag("DorsaTorFragment")!!.childFragmentManager.fragments
            .filterIsInstance<BookmarksFragment>().firstOrNull()?.binding?.recyclerView?.getChildAt(0)
    }

    private fun text(row: View, id: Int) = row.requireViewById<TextView>(id).takeIf { it.isShown }?.text.toString()

    @Test
    fun eachTabShowsItsCountAndPage() {
        val activity = open()
        assertTrue(run.texts(run.drawn(activity)).toString(), listOf("Basket 1", "Wishlist 1", "Linen tee").all { it in run.texts(activity) })
        run.tap(run.drawn(activity), "Wishlist 1")
        assertEquals("Oxford shirt", text(row(activity), R.id.row_bookmark_view_name))
        run.tap(run.drawn(activity), "Basket 1")
        assertTrue(run.texts(run.drawn(activity)).toString(), "Linen tee" in run.texts(activity))
    }

    @Test
    fun aWishedProductComesOutOfTheWishlist() {
        val activity = open()
        run.tap(run.drawn(activity), "Wishlist 1")
        row(activity).requireViewById<View>(R.id.row_bookmark_view_bookmark).performClick()
        run.settle()
        assertTrue(wishlist().items().isEmpty())
        assertTrue(run.texts(run.drawn(activity)).toString(), "Wishlist 0" in run.texts(activity))
    }

    @Test
    fun aSoldOutWishedProductOffersABackInStockAlert() {
        val activity = open("p3", "v3")
        run.tap(run.drawn(activity), "Wishlist 1")
        val row = row(activity)
        assertEquals("Notify me", text(row, R.id.row_bookmark_view_notify_me_text))
        // The push token the messaging service handed the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("VENN_SHARED_PREFERENCES", 0).edit().putString("fcmToken", "token-1").commit()
        // A tap on the label swaps it for the progress indicator until the alert is made.
        row.requireViewById<View>(R.id.row_bookmark_view_notify_me_text).performClick()
        assertTrue(row.requireViewById<View>(R.id.row_bookmark_view_image_progress).isShown)
        run.await { Unit.takeIf { text(row, R.id.row_bookmark_view_notify_me_text) == "We'll notify you" } }
        assertEquals(setOf(Triple("token-1", "p3", "v3")), run.backend.data.restockAlerts.toSet())
        assertTrue(!row.requireViewById<View>(R.id.row_bookmark_view_image_progress).isShown)
    }
}
