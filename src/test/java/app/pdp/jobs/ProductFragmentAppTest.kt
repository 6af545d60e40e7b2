package app.pdp.jobs

import androidx.fragment.app.DialogFragment
import com.dorravex.model.shared.product.PriceState
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product page, reached from a store link: the product, its variations and the add to basket. */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentAppTest {
    private val run = AppRun("product") { data ->
        fun variation(id: String, name: String, quantity: Int) =
            JSONObject().put("variationId", id).put("variationName", name).put("price", 30.0).put("quantity", quantity)
        data.getJSONArray("products").put(JSONObject().put("id", "p4").put("handle", "rain-coat").put("name", "Rain coat")
            .put("variations", JSONArray(listOf(variation("v4s", "S", 0), variation("v4m", "M", 3)))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aProductLinkShowsTheProduct() {
        val activity = run.main("https://shop.dorravex.com/products/linen-tee")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        val product = pdp.viewModel.state.value.data.productState!!
        assertEquals("Linen tee", product.productName)
        assertEquals("£20.00", (product.currentPrice as PriceState.OriginalPrice).lowestPricedVariationPrice)
    }

    @Test
    fun aSoldOutVariationShowsOutOfStock() {
        val activity = run.main("https://shop.dorravex.com/products/rain-coat")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        // The page picks the first variation in stock.
        assertEquals("v4m", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        run.tap(activity, "S")
        assertEquals("v4s", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        assertTrue(run.texts(activity, false).toString(), "Out of stock" in run.texts(activity, false))
    }

    @Test
    fun addingFromThePageCountsInTheBasket() {
        val activity = run.main("https://shop.dorravex.com/products/linen-tee")
        run.tap(activity, "Add to cart")
        assertEquals(1, activity.tabBarViewModel.itemFlow.value.basketCount)
    }

    @Test
    fun theQuickAddTrayAddsThePickedVariation() {
        val activity = run.main()
        activity.router.showQuickAdd("p4", false)
        run.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("variation_selector") as DialogFragment
        val tray = sheet.dialog!!.window!!.decorView
        assertTrue(run.texts(tray, false).toString(), listOf("Rain coat", "S", "M", "Add to cart").all { it in run.texts(tray, false) })
        run.tap(tray, "M")
        run.tap(tray, "Add to cart")
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
        assertEquals(1, activity.tabBarViewModel.itemFlow.value.basketCount)
    }
}
