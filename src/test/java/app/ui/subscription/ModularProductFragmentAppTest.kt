/*
 * Opens the quick add sheet through the router, in an app whose store data turns on quickAddV2 and
 * themes the Add label. The tests then drive ModularProductFragment through its dialog's view
 * tree. The store data adds two products: p4 with two sized variations, and p5, which is sold only
 * on a selling plan. openQuickAdd settles before looking the sheet up by tag, so the fragment and
 * its dialog exist by the time a test reads them.
 */
package app.ui.subscription

import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The quick add sheet of a store with quickAddV2: the product's page modules in a sheet. */
@RunWith(RobolectricTestRunner::class)
class ModularProductFragmentAppTest {
    private val run = AppRun("quick-add") { data ->
        val info = data.getJSONObject("info").put("quickAddV2", true)
        // The sheet's Add button shows only with the tray theme's add label.
        info.put("theme", (info.optJSONObject("theme") ?: JSONObject()).put("productPageTheme",
            JSONObject().put("galveNorTrayTheme", JSONObject().put("addToBasket", JSONObject().put("text", "Add")))))
        // Every variation shares the same price and stock, so the tests tell variations apart only
        // by their id and name.
        fun variation(id: String, name: String) =
            JSONObject().put("variationId", id).put("variationName", name).put("price", 30.0).put("quantity", 3)
        data.getJSONArray("products").put(JSONObject().put("id", "p4").put("handle", "rain-coat").put("name", "Rain coat")
            .put("variations", JSONArray(listOf(variation("v4s", "S"), variation("v4m", "M")))))
        // Sold only on a selling plan, which the quick add offers no way to choose.
        val plan = JSONObject().put("id", "sp1").put("name", "Every month")
        data.getJSONArray("products").put(JSONObject().put("id", "p5").put("handle", "coffee").put("name", "Coffee")
            .put("isSubscriptionOnly", true)
            .put("variations", JSONArray().put(variation("v5", "250g").put("sellingPlans", JSONArray().put(plan)))))
    }

    @After
    fun stop() = run.close()

    private fun openQuickAdd(activity: MainActivity, productId: String): ModularProductFragment {
        activity.router.showQuickAdd(productId, false)
        run.settle()
        // The cast throws if the tag finds no fragment or a fragment of another type.
        return activity.supportFragmentManager.findFragmentByTag("quick_add_fragment") as ModularProductFragment
    }

    @Test
    fun theQuickAddSheetAddsTheProduct() {
        val activity = run.main()
        val sheet = openQuickAdd(activity, "p2")
        // The sheet draws in its own dialog window, so texts and taps search that window's decor
        // view instead of the activity's.
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(run.texts(root, false).toString(), listOf("Oxford shirt", "£35.00").all { it in run.texts(root, false) })
        run.tap(root, "Add")
        // The basket count is read from the tab bar's view model, so the add must have reached the
        // shared basket.
        assertEquals(1, activity.tabBarViewModel.itemFlow.value.basketCount)
    }

    @Test
    fun aTapOnAVariationPicksIt() {
        val activity = run.main()
        val sheet = openQuickAdd(activity, "p4")
        val root = sheet.dialog!!.window!!.decorView
        // Before any tap, the first variation listed (S, v4s) is the one selected.
        assertEquals("v4s", sheet.viewModel.state.value.userInputData.selectedVariation?.id)
        run.tap(root, "M")
        assertEquals("v4m", sheet.viewModel.state.value.userInputData.selectedVariation?.id)
    }

    @Test
    fun aSubscriptionOnlyProductAddedWithoutAPlanAsksForOne() {
        val activity = run.main()
        val sheet = openQuickAdd(activity, "p5")
        // This confirms that the plan reached the product state, so the toast below comes from the
        // missing choice and not from missing data.
        assertEquals("sp1", sheet.viewModel.state.value.data.productState?.variations?.single()?.sellingPlans?.single()?.id)
        run.tap(sheet.dialog!!.window!!.decorView, "Add")
        assertEquals("Choose a subscription plan first", ShadowToast.getTextOfLatestToast())
        // The refused add leaves the basket empty.
        assertEquals(0, activity.tabBarViewModel.itemFlow.value.basketCount)
    }
}
