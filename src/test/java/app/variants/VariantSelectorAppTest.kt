/*
 * Runs the whole app against the store back end twice, once per parameter, with store data changed
 * so the product page holds one variation selector module and restock alerts are on. The data adds
 * a product with three variations: S sold out, M and L in stock. The test opens the product's
 * link, then reads the selected variation from the product fragment's view model before and after
 * tapping sizes.
 */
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
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters

/**
 * The product page's configured variation selector, as a scrolling row (no type) or a grid (VariationFlowRowLambda):
 * a tap picks a variation in stock; one sold out asks for an alert.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class VariantSelectorAppTest(private val type: String) {
    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun types() = listOf(arrayOf("row"), arrayOf("grid"))
    }

    /**
     * The run name includes the type, so the row and grid runs each write their own data file.
     */
    private val run = AppRun("variant-selector-$type") { data ->
        val info = data.getJSONObject("info").put("restockNotifications", true)
        val attributes = JSONObject().put("options", JSONObject().put("enableRestockNotifications", true))
        if (type == "grid") attributes.put("type", "grid").put("cellSpacing", 4)
        info.put("productPage", JSONArray().put(JSONObject().put("moduleType", "vSingleGalveNor").put("attributes", attributes)))
        fun variation(id: String, name: String, quantity: Int) =
            JSONObject().put("variationId", id).put("variationName", name).put("price", 30.0).put("quantity", quantity)
        data.getJSONArray("products").put(JSONObject().put("id", "p4").put("handle", "rain-coat").put("name", "Rain coat")
            .put("variations", JSONArray(listOf(variation("v4s", "S", 0), variation("v4m", "M", 3), variation("v4l", "L", 2)))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theSelectorPicksInStockAndAsksForSoldOut() {
        val activity = run.main("https://shop.dorravex.com/products/rain-coat")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        // On open the selection is M rather than the first-listed S, whose quantity is zero.
        assertEquals("v4m", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        run.tap(activity, "L")
        assertEquals("v4l", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        run.tap(activity, "S")
        // Tapping sold-out S leaves L selected and opens the restock alert fragment checked next.
        assertEquals("v4l", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("restock_notification"))
    }
}
