/*
 * Starts the app with swipe-to-delete on, puts a line in the basket through the repository, opens
 * the cart and checks the row by its drawn texts. The first test taps the plus control, then sends
 * a raw leftward drag and a tap straight to the root view through touch(), and reads the result
 * back from the same repository. The second test checks that the rows still draw when the basket
 * theme has no list.
 */
package app.dorsator

import android.view.MotionEvent
import android.view.View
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
import org.robolectric.annotation.GraphicsMode

/** The basket with swipe-to-delete on: each line sits in a swipe-to-reveal row (BasketProductItem's swipe branch). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketSwipeAppTest {
    private val run = AppRun("basketswipe") { data ->
        val info = data.getJSONObject("info")
        info.put("swipeToDeleteInBasket", true)
        // The swipe row's colours come from the list background (Color.parseColor, as written).
        info.getJSONObject("theme").getJSONObject("basketTheme").put("einstein", JSONObject("""{"list":{"backgroundColor":"#FFFFFF"}}"""))
    }

    @After
    fun stop() = run.close()

    /**
     * Looks the repository up in the app's component on each call; the cast throws if the bound
     * repository is of another class.
     */
    private fun basket() = ((RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent)
        .basketRepository.get() as BasketRepository

    @Test
    fun theSwipeRowChangesTheQuantityAndItsPanelDeletesTheLine() {
        val activity = run.main()
        basket().updateBasketItemQuantity("p1", "v1", 1)
        activity.router.showCart()
        run.settle()
        val texts = run.texts(run.drawn(activity))
        assertTrue(texts.toString(), listOf("Linen tee", "£20.00", "1", "+").all { it in texts })
        run.tap(run.drawn(activity), "+")
        // The plus tap adds one to the single line, so 1 becomes 2; single() also fails if the tap
        // made a second line.
        assertEquals(2, basket().items().single().quantity)
        // A swipe to the start uncovers the line's delete panel (drawn with its icon); a tap on it removes the line.
        val row = run.nodes(run.drawn(activity)).first { "Linen tee" in run.texts(listOf(it)) }.boundsInRoot
        val root = run.roots(activity.window.decorView).first().view
        val y = row.center.y
        (0..10).forEach { touch(root, if (it == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, 300f - 15 * it, y, it) }
        touch(root, MotionEvent.ACTION_UP, 150f, y, 11)
        run.settle()
        run.drawn(activity)
        // A tap at x 260, inside the stretch the drag uncovered, lands on the delete panel.
        touch(root, MotionEvent.ACTION_DOWN, 260f, y, 20)
        touch(root, MotionEvent.ACTION_UP, 260f, y, 21)
        run.settle()
        assertTrue(basket().items().isEmpty())
    }

    @Test
    fun aBasketThemeWithoutAListStillDrawsTheSwipeRows() = AppRun("basketswipe-nolist") { data ->
        // The start data's basket theme has no list (so no list background colour).
        data.getJSONObject("info").put("swipeToDeleteInBasket", true)
    }.use { plain ->
        val activity = plain.main()
        basket().updateBasketItemQuantity("p1", "v1", 1)
        activity.router.showCart()
        plain.settle()
        val texts = plain.texts(plain.drawn(activity))
        assertTrue(texts.toString(), "Linen tee" in texts)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float, step: Int) {
        // Every event keeps down time 1000 and gets event time 1000 + 16 × step, so step 11 falls
        // at 1176 ms; the last argument is an empty meta state.
        val event = MotionEvent.obtain(1000L, 1000L + 16L * step, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}
