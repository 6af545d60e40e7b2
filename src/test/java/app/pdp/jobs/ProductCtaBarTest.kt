/*
 * Draws ProductCtaBar alone in a ComposeView on a plain ComponentActivity and collects every text
 * in its semantics tree. drawnTexts maps a Product through ProductStateMapper and puts it into a
 * loaded PdpState, selecting the variation whose id matches picked. It provides the config through
 * the composition locals the bar reads. Each test then looks for one label among the drawn texts.
 */
package app.pdp.jobs

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.core2.ConfigProvider
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import locals.LocalConfigProvider
import locals.LocalInfoConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.CurrencyService
import pricing.PriceFormatter

/** The sticky buy bar's label: add, out of stock for the picked variation, sold out for the product. */
@RunWith(RobolectricTestRunner::class)
class ProductCtaBarTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("cta_bar_test", 0))
    /**
     * basketTitle "bag" is why the in-stock label reads "Add to bag".
     */
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP", basketTitle = "bag") }
    private val mapper = ProductStateMapper(config, BasketRepository(preferences), PriceFormatter(config, CurrencyService(config, preferences, LocaleStore(app))))

    /**
     * S has quantity 0 and M has 5, so picking s gives the out-of-stock case for that variation
     * while the product as a whole still has stock.
     */
    private val tee = Product(
        id = "p1",
        name = "Tee",
        variations = listOf(
            ProductVariationConfig(variationId = "s", variationName = "S", price = 10.0, quantity = 0),
            ProductVariationConfig(variationId = "m", variationName = "M", price = 10.0, quantity = 5),
        ),
    )

    /** The texts the bar shows for the product with the variation [picked] chosen. */
    private fun drawnTexts(product: Product, picked: String?): List<String> {
        val productState = mapper.map(product, false)
        // firstOrNull leaves selectedVariation null when picked is null or matches no variation
        // id.
        val state = PdpState(isLoading = false).let {
            it.copy(
                data = it.data.copy(productState = productState),
                userInputData = it.userInputData.copy(selectedVariation = productState.variations.firstOrNull { v -> v.id == picked }),
            )
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.setContent {
            CompositionLocalProvider(LocalConfigProvider provides config, LocalInfoConfig provides config.infoConfig) {
                // All six callbacks are no-ops, since only the drawn label is checked, not what a
                // tap does.
                ProductCtaBar(Modifier, state, {}, {}, {}, {}, {}, {})
            }
        }
        // Idling the main looper lets composition and layout run before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Child 0 is the compose owner view that ComposeView adds once content is set; casting it
        // to RootForTest reaches its semantics. Merged nodes can hold several Text entries, hence
        // the flatMap.
        return (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun anInStockVariationIsAddedToTheStoresBasketName() {
        assertTrue(drawnTexts(tee, picked = "m").contains("Add to bag"))
    }

    @Test
    fun anOutOfStockVariationShowsOutOfStock() {
        assertTrue(drawnTexts(tee, picked = "s").contains("Out of stock"))
    }

    @Test
    fun aProductWithNothingInStockShowsSoldOut() {
        // Zeroing every variation's quantity and picking nothing exercises the product-level case,
        // where no variation is chosen and none is in stock.
        val soldOut = tee.copy(variations = tee.variations.map { it.copy(quantity = 0) })
        assertTrue(drawnTexts(soldOut, picked = null).contains("Sold out"))
    }
}
