package app.dorsator

import android.graphics.Bitmap
import android.graphics.Canvas
import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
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
 * count and opens its page; the wishlist page's products go into the basket or out of the wishlist.
 */
@RunWith(RobolectricTestRunner::class)
class DorsaTorTabsAppTest {
    private val run = AppRun("dorsator-tabs") { it.getJSONObject("info").put("tabbedBasketAndWishlist", true) }

    @After
    fun stop() = run.close()

    private fun component() = (RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent
    private fun basket() = component().basketRepository.get() as BasketRepository

    private fun wishlist() = component().wishlistRepository.get() as WishlistRepository

    /** Starts the app with a line of linen tees in the basket and the oxford shirt in the wishlist, on the basket tab. */
    private fun open(): MainActivity {
        val activity = run.main()
        basket().updateBasketItemQuantity("p1", "v1", 2)
        wishlist().toggleBookmark("p2", "v2")
        activity.router.showCart()
        run.settle()
        return activity
    }

    @Test
    fun eachTabShowsItsCountAndPage() {
        val activity = open()
        assertTrue(run.texts(drawn(activity)).toString(), listOf("Basket 1", "Wishlist 1", "Linen tee").all { it in run.texts(activity) })
        run.tap(drawn(activity), "Wishlist 1")
        assertTrue(run.texts(drawn(activity)).toString(), "Oxford shirt" in run.texts(activity))
        run.tap(drawn(activity), "Basket 1")
        assertTrue(run.texts(drawn(activity)).toString(), "Linen tee" in run.texts(activity))
    }

    @Test
    fun aWishedProductComesOutOfTheWishlist() {
        val activity = open()
        run.tap(drawn(activity), "Wishlist 1")
        run.tap(drawn(activity), "✕")
        assertTrue(wishlist().items().isEmpty())
        assertTrue(run.texts(drawn(activity)).toString(), "Wishlist 0" in run.texts(activity))
    }

    @Test
    fun aWishedProductGoesIntoTheBasket() {
        val activity = open()
        run.tap(drawn(activity), "Wishlist 1")
        // Added to the basket, a product leaves the wishlist.
        run.tap(drawn(activity), "Add to basket")
        run.await { basket().items().takeIf { it.size == 2 } }
        assertEquals(listOf("p1", "p2"), basket().items().map { it.productId })
        assertTrue(wishlist().items().isEmpty())
        assertTrue(run.texts(drawn(activity)).toString(), listOf("Basket 2", "Wishlist 0").all { it in run.texts(activity) })
    }

    /** The activity after a draw: Robolectric lays lazy lists out only when the window is drawn. */
    private fun drawn(activity: MainActivity) = activity.also {
        val decor = it.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        run.settle()
    }
}
