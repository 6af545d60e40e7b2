package app.product.list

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

/** A store whose grid cell style is one the cell picker draws lists its products in that style's cell. */
@RunWith(RobolectricTestRunner::class)
class PickedCellAppTest {
    private val run = AppRun(ListScreens.store("picked-cell").also { file ->
        val data = JSONObject(file.readText())
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("productGridCell", "three"))
        file.writeText(data.toString())
    })

    @After
    fun stop() = run.close()

    @Test
    fun aPickedCellStyleDrawsItsCell() {
        val activity = run.main()
        activity.router.showCategoryFilters("c1", "Tops")
        repeat(4) { run.settle() }
        // Each product is a card view in the grid, drawing the picked cell in its own Compose root.
        val shown = run.await { cards(activity.window.decorView).flatMap { run.texts(it, merged = false) }.takeIf { "Linen tee" in it } }
        assertTrue(shown.toString(), "Oxford shirt" in shown)
    }

    private fun cards(view: View): List<ProductSelectorView> = when (view) {
        is ProductSelectorView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
