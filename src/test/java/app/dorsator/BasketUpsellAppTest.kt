package app.dorsator

import androidx.compose.ui.semantics.SemanticsActions
import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.application.MainApplication
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
        // An empty basket shows the theme's empty state with the upsell products below it.
        data.getJSONObject("info").getJSONObject("theme").put("basketTheme", JSONObject().put("einstein", JSONObject()
            .put("emptyState", JSONObject().put("displayUpsell", true))))
    }

    @After
    fun stop() = run.close()

    private fun basket() = ((RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent)
        .basketRepository.get() as BasketRepository

    @Test
    fun theUpsellRowShowsTheOtherProducts() {
        val activity = run.main()
        basket().updateBasketItemQuantity("p1", "v1", 2)
        activity.router.showCart()
        run.settle()
        val texts = run.texts(activity)
        assertTrue(texts.toString(), listOf("Linen tee", "You may also like", "Oxford shirt", "Wool vest").all { it in texts })
    }

    @Test
    fun anEmptyBasketOffersTheUpsellProducts() {
        val activity = run.main()
        activity.router.showCart()
        run.settle()
        val add = run.await {
            run.nodes(run.drawn(activity)).firstOrNull { SemanticsActions.OnClick in it.config && run.texts(listOf(it)) == listOf("Add to basket") }
        }
        assertTrue(run.texts(activity).toString(), listOf("Linen tee", "Oxford shirt").all { it in run.texts(activity) })
        // The first card's button adds the linen tee.
        add.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertEquals("p1", basket().items().single().productId)
    }
}
