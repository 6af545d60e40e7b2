package app.dorsator

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import org.json.JSONArray
import org.json.JSONObject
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
 * count and opens its page; the wishlist page's products go into the basket (or the quick add, for several
 * variations) or out of the wishlist, and a sold-out one takes a back-in-stock alert.
 */
@RunWith(RobolectricTestRunner::class)
class DorsaTorTabsAppTest {
    private val run = AppRun("dorsator-tabs") { data ->
        data.getJSONObject("info").put("tabbedBasketAndWishlist", true).put("restockNotifications", true)
        fun variation(id: String, name: String) =
            JSONObject().put("variationId", id).put("variationName", name).put("price", 30.0).put("quantity", 3)
        data.getJSONArray("products").put(JSONObject().put("id", "p4").put("handle", "rain-coat").put("name", "Rain coat")
            .put("variations", JSONArray(listOf(variation("v4s", "S"), variation("v4m", "M")))))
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

    @Test
    fun eachTabShowsItsCountAndPage() {
        val activity = open()
        assertTrue(run.texts(run.drawn(activity)).toString(), listOf("Basket 1", "Wishlist 1", "Linen tee").all { it in run.texts(activity) })
        run.tap(run.drawn(activity), "Wishlist 1")
        assertTrue(run.texts(run.drawn(activity)).toString(), "Oxford shirt" in run.texts(activity))
        run.tap(run.drawn(activity), "Basket 1")
        assertTrue(run.texts(run.drawn(activity)).toString(), "Linen tee" in run.texts(activity))
    }

    @Test
    fun aWishedProductComesOutOfTheWishlist() {
        val activity = open()
        run.tap(run.drawn(activity), "Wishlist 1")
        run.tap(run.drawn(activity), "✕")
        assertTrue(wishlist().items().isEmpty())
        assertTrue(run.texts(run.drawn(activity)).toString(), "Wishlist 0" in run.texts(activity))
    }

    @Test
    fun aWishedProductGoesIntoTheBasket() {
        val activity = open()
        run.tap(run.drawn(activity), "Wishlist 1")
        // Added to the basket, a product leaves the wishlist.
        run.tap(run.drawn(activity), "Add to basket")
        run.await { basket().items().takeIf { it.size == 2 } }
        assertEquals(listOf("p1", "p2"), basket().items().map { it.productId })
        assertTrue(wishlist().items().isEmpty())
        assertTrue(run.texts(run.drawn(activity)).toString(), listOf("Basket 2", "Wishlist 0").all { it in run.texts(activity) })
    }

    @Test
    fun aWishedProductWithSeveralVariationsOpensTheQuickAdd() {
        val activity = open("p4", "v4s")
        run.tap(run.drawn(activity), "Wishlist 1")
        run.tap(run.drawn(activity), "Add to basket")
        assertTrue(activity.supportFragmentManager.findFragmentByTag("variation_selector") is DialogFragment)
        assertEquals(listOf("p1"), basket().items().map { it.productId })
    }

    @Test
    fun aSoldOutWishedProductTakesABackInStockAlert() {
        // The push token the messaging service handed the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("VENN_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit().putString("fcmToken", "token-1").commit()
        val activity = open("p3", "v3")
        run.tap(run.drawn(activity), "Wishlist 1")
        run.tap(run.drawn(activity), "Notify me")
        val sheet = activity.supportFragmentManager.findFragmentByTag("restock_notification") as DialogFragment
        run.tap(sheet.dialog!!.window!!.decorView, "Notify me")
        assertEquals(setOf(Triple("token-1", "p3", "v3")), run.backend.data.restockAlerts.toSet())
    }
}
