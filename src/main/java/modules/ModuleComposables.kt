package modules

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import pricing.VennConfig
import runtime.callComposable
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import settings.ProductFormatter

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object ModuleComposables {
    /** A product module: the product's title as the formatter gives it, its brand and the variation shown. */
    @JvmStatic
    fun ProductModule(config: ModuleConfig, state: ProductState, variation: ProductVariationState, customer: Customer, theme: VennConfig, formatter: ProductFormatter, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                ThemedText(Modifier, formatter.title(state), null)
                ThemedText(Modifier, state.brandName.orEmpty(), null)
                ThemedText(Modifier, variation.name, null)
            }
        }
}
