package app.dorsator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wishlist.WishlistRepository

/**
 * The basket and wishlist screen, reached through the router: the basket's lines (put in through the app's
 * basket), their quantity, checkout, and the wishlist's saved products.
 */
@RunWith(RobolectricTestRunner::class)
class BasketAppTest {
    private val run = AppRun("basket")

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

    @Test
    fun theBasketShowsItsLines() {
        val activity = openBasket()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DorsaTorFragment"))
        val texts = run.texts(drawn(activity))
        assertTrue(texts.toString(), listOf("Linen tee", "£20.00", "2", "£40.00", "Checkout").all { it in texts })
    }

    @Test
    fun plusAndMinusChangeTheQuantityAndZeroRemovesTheLine() {
        val activity = openBasket(quantity = 1)
        run.tap(drawn(activity), "+")
        assertEquals(2, basket().items().single().quantity)
        assertTrue(run.texts(drawn(activity)).toString(), "£40.00" in run.texts(drawn(activity)))
        run.tap(drawn(activity), "-")
        run.tap(drawn(activity), "-")
        assertTrue(basket().items().isEmpty())
        assertTrue(run.texts(drawn(activity)).toString(), "Your basket is empty" in run.texts(drawn(activity)))
    }

    @Test
    fun checkoutOpensTheWebCheckoutAndPayingEmptiesTheBasket() {
        val activity = openBasket()
        run.tap(drawn(activity), "Checkout")
        val web = activity.supportFragmentManager.findFragmentByTag("WebViewFragment")
        assertNotNull(web)
        assertTrue(web!!.requireArguments().getString("WEB_URL")!!, "/checkout/" in web.requireArguments().getString("WEB_URL")!!)
        // Paying on the checkout page: the basket's poll (every 3 s) finds the checkout complete and empties the basket.
        (URL(web.requireArguments().getString("WEB_URL")!!.substringBefore("?") + "/thank_you").openConnection() as HttpURLConnection).responseCode
        run.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); basket().items().takeIf { it.isEmpty() } }
    }

    @Test
    fun theWishlistShowsSavedProducts() {
        val activity = run.main()
        (component().wishlistRepository.get() as WishlistRepository).toggleBookmark("p2", "v2")
        activity.router.showDorsaTor(showWishlist = true)
        run.settle()
        assertTrue(run.texts(drawn(activity)).toString(), "Oxford shirt" in run.texts(drawn(activity)))
    }

    /** The activity after a draw: Robolectric lays lazy lists out only when the window is drawn. */
    private fun drawn(activity: MainActivity) = activity.also {
        val decor = it.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        run.settle()
    }
}
