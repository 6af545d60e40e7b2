package variationui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import pricing.VennConfig
import runtime.callComposable
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import handlers.ProductActions
import productactions.ProductCallback
import productdetail.DetailState
import settings.ProductFormatter

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object VariationComposables {
    /** The variant tray: the product's title, then each variation's name, those out of stock greyed. */
    @JvmStatic
    fun VariationTray(state: ProductState, cellTheme: ProductCellTheme, trayTheme: GalveNorTrayTheme, theme: VennConfig, formatter: ProductFormatter, customer: Customer, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                ThemedText(Modifier, formatter.title(state), null)
                for (variation in state.variations) TextBlock(Modifier, variation.name, null, null, variation.isInStock)
            }
        }

    /** A modular product section: the product, tapped to open, and its variations, each handed on when tapped. */
    @JvmStatic
    fun ModularProductSection(state: DetailState, model: ModularProductViewModel, labelTheme: LabelTheme, actions: ProductActions, onProduct: ProductCallback, onVariation: VariationCallback, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            val product = state.product ?: return@callComposable
            Column(Modifier) {
                TextBlock(Modifier, product.productName, labelTheme, { onProduct(product) }, true)
                for (variation in product.variations) TextBlock(Modifier, variation.name, labelTheme, { onVariation(variation) }, variation.isInStock)
            }
        }
}
