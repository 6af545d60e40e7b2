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
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters

/**
 * A store whose grid cell style is one the cell picker draws shows home's product grid in that style's cell
 * (one: app.productcell.ProductCellComposables2's cell with its attributes' row, two: the horizontal
 * ProductCellLayout, three: app.product.cell9.ProductCell, five: the lowered productcell.ProductCellComposables.ProductCell
 * through app.ui.support2.ProductCell, seven, eleven and fifteen: app.ui.util2.ProductCard's vertical card
 * app.ui.productcell2.renderProductCell (thirteen: the same card through the lowered app.navigation3.ProductCard),
 * nine: the vertical app.ui.productcell3.ProductCellContent,
 * seventeen: the horizontal cell of app/ui/productcell3/ProductCellKt.kt, four and twelve: the merged AppUtils.ProductCell's
 * vertical cell), with the text each cell draws beside the name.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class HomeCellStyleAppTest(style: String, private val beside: String) {
    companion object {
        @JvmStatic
        @Parameters(name = "{0}")
        fun styles() = listOf(
            arrayOf("one", "£35.00"), arrayOf("two", "£35.00"), arrayOf("three", "£35.00"), arrayOf("five", "Add to cart"),
            arrayOf("seven", "£35.00"), arrayOf("nine", "Out of stock"), arrayOf("eleven", "£35.00"), arrayOf("thirteen", "£35.00"),
            arrayOf("fifteen", "£35.00"), arrayOf("seventeen", "Wool vest"), arrayOf("four", "Out of stock"), arrayOf("twelve", "Out of stock"),
        )
    }

    private val run = AppRun("home-cell-$style") { data ->
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("productGridCell", style))
            .put("productCellStyle", "plp") // the picked cell, not the legacy view cell
        // The store themes its cell style's name label (a label without a theme draws nothing).
        data.getJSONObject("info").getJSONObject("theme")
            .put("productCellGridTheme", JSONObject().put(style, JSONObject().put("subtitle", JSONObject())))
    }

    @After
    fun stop() = run.close()

    @Test
    fun homeGridDrawsThePickedCell() {
        val activity = run.main()
        // Each product is a card view in the grid, drawing the picked cell in its own Compose root.
        val shown = run.await { cards(activity.window.decorView).flatMap { run.texts(it, merged = false) }.takeIf { "Linen tee" in it } }
        assertTrue(shown.toString(), "Oxford shirt" in shown && beside in shown)
    }

    private fun cards(view: View): List<ProductSelectorView> = when (view) {
        is ProductSelectorView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
