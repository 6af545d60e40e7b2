package com.dorravex.ui.product.card.legacy

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorravex.android.AppRun
import com.dorravex.android.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A store with a picked grid cell style and no "plp" productCellStyle shows home's vertical product grid in the
 * legacy view cell (ProductCardFactory's legacy branch), bound to each product's name and price.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCellViewAppTest {
    private val run = AppRun("legacy-cell") { data ->
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("productGridCell", "one"))
    }

    @After
    fun stop() = run.close()

    @Test
    fun verticalCardsAreTheLegacyCell() {
        val activity = run.main()
        val cell = run.await { cells(activity.window.decorView).firstOrNull { it.text(R.id.legacy_cell_subtitle) == "Linen tee" } }
        assertEquals("£20.00", cell.text(R.id.legacy_cell_price))
    }

    private fun ProductCellView.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun cells(view: View): List<ProductCellView> = when (view) {
        is ProductCellView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
        else -> emptyList()
    }
}
