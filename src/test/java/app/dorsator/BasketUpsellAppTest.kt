package app.dorsator

import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.application.MainApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The basket's upsell row (basketUpsell): the collection's products not in the basket, as product cards. */
// A phone's density: the row's cards are 340 px wide.
@Config(qualifiers = "xxhdpi")
@RunWith(RobolectricTestRunner::class)
class BasketUpsellAppTest {
    private val run = AppRun("basket-upsell") { data ->
        // The upsell products come from the "Tops" collection; those already in the basket are left out.
        data.getJSONObject("info").put("basketUpsellCategoryId", "c1")
    }

    @After
    fun stop() = run.close()

    @Test
    fun theUpsellRowShowsTheOtherProducts() {
        val activity = run.main()
        val basket = (RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent
        (basket.basketRepository.get() as BasketRepository).updateBasketItemQuantity("p1", "v1", 2)
        activity.router.showCart()
        run.settle()
        val texts = run.texts(activity)
        assertTrue(texts.toString(), listOf("Linen tee", "You may also like", "Oxford shirt", "Wool vest").all { it in texts })
    }
}
