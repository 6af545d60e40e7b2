package home

import android.view.View
import android.view.ViewGroup
import app.product.ui.ProductSelectorView
import com.dorravex.android.AppRun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A store whose grid cell style is five and whose product list theme turns its cells into list rows
 * (cellOverride "list") shows home's products in style five's horizontal card (app.ui.support2.ProductCell through
 * productcell.HorizontalProductCard: the decompiled horizontal app.product.cell4 cell).
 */
@RunWith(RobolectricTestRunner::class)
class HomeHorizontalCellAppTest {
    private val run = AppRun("home-cell-five-list") { data ->
        val info = data.getJSONObject("info")
        info.put("screenConfigurations", JSONObject().put("productGridCell", "five")).put("productCellStyle", "plp")
        info.getJSONObject("theme")
            .put("productListTheme", JSONObject().put("list", JSONObject().put("cellOverride", "list")))
            .put("productCellListTheme", JSONObject().put("five", JSONObject().put("subtitle", JSONObject())))
    }

    @After
    fun stop() = run.close()

    @Test
    fun styleFiveDrawsItsHorizontalCard() {
        val activity = run.main()
        val shown = run.await { cards(activity.window.decorView).flatMap { run.texts(it, merged = false) }.takeIf { "Linen tee" in it } }
        assertTrue(shown.toString(), "Oxford shirt" in shown)
    }

    private fun cards(view: View): List<ProductSelectorView> = when (view) {
        is ProductSelectorView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
