package app.dorsator

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.basket2.DiscountCodeState
import com.dorravex.android.ui.basket.BasketViewModel
import org.json.JSONArray
import androidx.compose.ui.semantics.SemanticsActions
import app.core2.AppComponent
import basket.BasketRepository
import com.dorravex.android.AppRun
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The basket in the loyalty style: a discount code typed in is checked by the store, a mistyped one refused. */
@RunWith(RobolectricTestRunner::class)
class BasketDiscountAppTest {
    private val run = AppRun("basket-discount") { data ->
        val info = data.getJSONObject("info")
        val theme = info.getJSONObject("theme")
        // The loyalty basket style ("basketButton") carries the discount code field.
        info.put("screenConfigurations", JSONObject().put("basket", "basketButton"))
        theme.put("basketTheme", JSONObject().put("basketButton", JSONObject()))
        data.put("discounts", JSONArray().put(JSONObject().put("code", "SPRING10").put("valueType", "percentage").put("value", 10)))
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

    @Test
    fun aDiscountCodeIsCheckedByTheStore() {
        val activity = openBasket()
        // A mistyped code first: the store knows no such code.
        apply(activity, "SPRNG10")
        assertEquals(DiscountCodeState.INVALID, basketViewModel(activity).state.value.discountCodeState)
        apply(activity, "SPRING10")
        assertEquals(DiscountCodeState.VALID, basketViewModel(activity).state.value.discountCodeState)
    }

    private fun apply(activity: MainActivity, code: String) {
        val field = run.nodes(run.drawn(activity)).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        run.settle()
        run.tap(run.drawn(activity), "Apply")
    }

    private fun basketViewModel(activity: MainActivity) =
        ViewModelProvider(activity.supportFragmentManager.findFragmentByTag("DorsaTorFragment")!!)[BasketViewModel::class.java]
}
