package app.dorsator

import android.graphics.Bitmap
import android.graphics.Canvas
import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The basket with swipe-to-delete on: each line sits in a swipe-to-reveal row (BasketProductItem's swipe branch). */
@RunWith(RobolectricTestRunner::class)
class BasketSwipeAppTest {
    private val run = AppRun("basketswipe") { data ->
        val info = data.getJSONObject("info")
        info.put("swipeToDeleteInBasket", true)
        // The swipe row's colours come from the list background (Color.parseColor, as written).
        info.getJSONObject("theme").getJSONObject("basketTheme").put("einstein", JSONObject("""{"list":{"backgroundColor":"#FFFFFF"}}"""))
    }

    @After
    fun stop() = run.close()

    private fun basket() = ((RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent)
        .basketRepository.get() as BasketRepository

    @Test
    fun theSwipeRowShowsTheLineAndItsQuantityPicker() {
        val activity = run.main()
        basket().updateBasketItemQuantity("p1", "v1", 1)
        activity.router.showCart()
        run.settle()
        val texts = run.texts(drawn(activity))
        assertTrue(texts.toString(), listOf("Linen tee", "£20.00", "1", "+").all { it in texts })
        run.tap(drawn(activity), "+")
        assertEquals(2, basket().items().single().quantity)
    }

    private fun drawn(activity: MainActivity) = activity.also {
        val decor = it.window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        run.settle()
    }
}
