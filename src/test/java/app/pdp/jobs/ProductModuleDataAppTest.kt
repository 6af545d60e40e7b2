package app.pdp.jobs

import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The product page's module data: a page with a reviews module and a product grid loads the
 * product's Judge.me reviews and the grid's category products.
 */
@RunWith(RobolectricTestRunner::class)
class ProductModuleDataAppTest {
    private val run = AppRun("product-module-data") { data ->
        data.getJSONObject("info").put("productPage", JSONArray().put(JSONObject().put("moduleType", "vReviewCards"))
            .put(JSONObject().put("moduleType", "vProductGrid").put("attributes", JSONObject().put("categoryId", "c1"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theModulesLoadTheirData() {
        val activity = run.main("https://shop.dorravex.com/products/oxford-shirt")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        val reviews = run.await { pdp.viewModel.state.value.data.judgeMeResponse }
        assertEquals(1, reviews.count)
        val grid = run.await { pdp.viewModel.state.value.data.categoryList.values.firstOrNull() }
        assertEquals(listOf("p1", "p2", "p3"), grid.map { it.id })
    }
}
