/*
 * Checks the basket's header and footer info bars under Robolectric. Each test starts the app
 * through AppRun with a start-data edit for the basket theme. It puts two linen tees (p1, variant
 * v1) in the basket through the app component's BasketRepository, opens the cart through the
 * router and checks the drawn texts. The class run sets a 50 GBP free-shipping threshold; the
 * second test uses its own run with a 40 GBP threshold.
 */
package app.dorsator

import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The basket's info bars (BasketInfoBar, from the basket theme's header and footer): the points the basket earns at
 * the starting tier (logged out), item count, total and free shipping.
 */
@RunWith(RobolectricTestRunner::class)
class BasketInfoBarAppTest {
    /**
     * The edit changes the start data before the app starts: GBP 50 for free shipping, a starting
     * tier 0 with a points multiplier of 2, and label texts whose %s the bars fill in.
     */
    private val run = AppRun("basket-info-bar") { data ->
        val info = data.getJSONObject("info")
        info.put("freeShippingInfo", JSONObject().put("prices", JSONObject().put("GBP", 50)))
        val freeShipping = JSONObject()
            .put("notEarnedLabel", JSONObject().put("text", "%s to free shipping"))
            .put("notEarnedValueLabel", JSONObject().put("text", "%s"))
        info.put("loyaltyInfo", JSONObject("""{"startingTierIndex":0,"tierPointMultipliers":{"0":{"multiplier":2}}}"""))
        val points = JSONObject("""{"loggedOutLabel":{"text":"Earn %s"},"valueLabel":{"text":"%s points"},"loginButton":{"text":"Log in"}}""")
        info.getJSONObject("theme").put("basketTheme", JSONObject().put("einstein", JSONObject()
            .put("header", JSONObject().put("checkoutPointsTheme", points))
            .put("footer", JSONObject().put("freeShippingProgressTheme", freeShipping)
                .put("buttons", JSONObject("""{"tabbyPay":{},"googlePay":{}}""")))))
    }

    /**
     * Closes the class run after each test, including the test that starts its own run.
     */
    @After
    fun stop() = run.close()

    @Test
    fun theBarsShowThePointsTheItemCountAndWhatIsLeftForFreeShipping() {
        val activity = run.main()
        val basket = (RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent
        (basket.basketRepository.get() as BasketRepository).updateBasketItemQuantity("p1", "v1", 2)
        activity.router.showCart()
        run.settle()
        val texts = run.texts(run.drawn(activity))
        // Two tees make £40.00, so the tier-0 multiplier of 2 matches the asserted 80 points, and
        // the 50 GBP threshold leaves £50 − £40 = £10.00 to free shipping.
        assertTrue(texts.toString(), listOf("Earn 80 points", "Log in", "2 items: £40.00", "£10.00 to free shipping", "CHECKOUT").all { it in texts })
    }

    /**
     * Its own AppRun, closed by use when the block ends; the threshold here is set to 40 GBP.
     */
    @Test
    fun aTotalEqualToTheThresholdShowsFreeShippingEarned() = AppRun("basket-info-bar-earned") { data ->
        val info = data.getJSONObject("info")
        info.put("freeShippingInfo", JSONObject().put("prices", JSONObject().put("GBP", 40)))
        info.getJSONObject("theme").put("basketTheme", JSONObject().put("einstein", JSONObject()
            .put("footer", JSONObject().put("freeShippingProgressTheme", JSONObject()
                .put("earnedLabel", JSONObject().put("text", "Free shipping earned"))
                .put("notEarnedLabel", JSONObject().put("text", "%s to free shipping"))
                .put("notEarnedValueLabel", JSONObject().put("text", "%s"))))))
    }.use { earned ->
        val activity = earned.main()
        val basket = (RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent
        (basket.basketRepository.get() as BasketRepository).updateBasketItemQuantity("p1", "v1", 2)
        activity.router.showCart()
        earned.settle()
        val texts = earned.texts(earned.drawn(activity))
        // The £40.00 total equals the 40 GBP threshold, and the earned label shows with no "to
        // free shipping" text left, so a total equal to the threshold counts as reached.
        assertTrue(texts.toString(), "Free shipping earned" in texts && texts.none { "to free shipping" in it })
    }
}
