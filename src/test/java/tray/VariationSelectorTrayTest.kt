/*
 * Renders VariationSelectorTray in a ComposeView for a product with two variations: S out of stock
 * and M in stock. With S selected, Add to cart must be disabled while tapping M still reports m as
 * picked. With M selected, Add to cart must invoke the add callback. show builds the screen for
 * one selected variation. node and tap find merged semantics nodes by text and invoke their click
 * actions.
 */
package tray

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.core2.ConfigProvider
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The variation tray: picking a variation, and adding only one that is in stock. */
@RunWith(RobolectricTestRunner::class)
class VariationSelectorTrayTest {
    /**
     * Both variations cost 10.0 with an equal original price, so only stock differs between them.
     */
    private val small = ProductVariationState("s", "S", isInStock = false, price = 10.0, originalPrice = 10.0)
    private val medium = ProductVariationState("m", "M", isInStock = true, price = 10.0, originalPrice = 10.0)
    /**
     * Ids passed to the pick callback, in call order.
     */
    private val picked = mutableListOf<String>()
    /**
     * Number of add-to-cart callbacks.
     */
    private var adds = 0
    /**
     * Set by show and read by node, so show must run first in each test.
     */
    private lateinit var view: ComposeView

    private fun show(selected: ProductVariationState) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        view = ComposeView(activity)
        // Attached to the window before setContent, since ComposeView composes only while
        // attached.
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The tray takes a ConfigProvider whose InfoConfig sets the currency to GBP.
        val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
        view.setContent {
            VariationSelectorTray(
                null, ProductState("p1", "Tee", variations = listOf(small, medium)), null, null, null, config,
                selected, listOf(small, medium), {}, {}, { adds++ }, { picked += it.id }, { _, _ -> },
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * first throws if no merged node carries the text, which fails the test at the lookup.
     */
    private fun node(text: String): SemanticsNode = (view.getChildAt(0) as RootForTest).semanticsOwner
        .getAllSemanticsNodes(true)
        .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * Invokes the node's OnClick directly. A node without a click action fails at the config
     * lookup or at the !!.
     */
    private fun tap(text: String) = node(text).config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun anOutOfStockVariationCannotBeAddedButAnotherCanBePicked() {
        show(selected = small)

        // The disabled button still has a node. Its Disabled property is checked instead of
        // tapping it.
        assertTrue(SemanticsProperties.Disabled in node("Add to cart").config)
        // Picking another variation works while the selected one is out of stock; the callback
        // receives M's id, m.
        tap("M")
        assertEquals(listOf("m"), picked)
    }

    @Test
    fun anInStockVariationIsAdded() {
        show(selected = medium)

        assertFalse(SemanticsProperties.Disabled in node("Add to cart").config)
        tap("Add to cart")
        assertEquals(1, adds)
    }
}
