package app.variants

import app.pdp.jobs.ProductFragment
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product page's variation grid (a selector of type grid): a tap picks a variation in stock; one sold out asks for an alert. */
@RunWith(RobolectricTestRunner::class)
class VariantGridAppTest {
    private val run = AppRun("variant-grid") { data ->
        val info = data.getJSONObject("info").put("restockNotifications", true)
        info.put("productPage", JSONArray().put(JSONObject().put("moduleType", "vSingleGalveNor")
            .put("attributes", JSONObject().put("type", "grid").put("cellSpacing", 4)
                .put("options", JSONObject().put("enableRestockNotifications", true)))))
        fun variation(id: String, name: String, quantity: Int) =
            JSONObject().put("variationId", id).put("variationName", name).put("price", 30.0).put("quantity", quantity)
        data.getJSONArray("products").put(JSONObject().put("id", "p5").put("handle", "wool-hat").put("name", "Wool hat")
            .put("variations", JSONArray(listOf(variation("v5s", "S", 0), variation("v5m", "M", 3), variation("v5l", "L", 2)))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theGridPicksInStockAndAsksForSoldOut() {
        val activity = run.main("https://shop.dorravex.com/products/wool-hat")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        assertEquals("v5m", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        run.tap(activity, "L")
        assertEquals("v5l", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        run.tap(activity, "S")
        assertEquals("v5l", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("restock_notification"))
    }
}
