package productdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.Padding
import components.TextBlock
import handlers.ProductActions
import runtime.callComposable
import variants.VariantSelection

/** Written gap (in no file): named by app/layout/ComposeSlotLambda.kt, from its call shapes. */
@Suppress("UNUSED_PARAMETER")
object ProductDetail {
    /**
     * The product's variations, one row each (the [selection]'s values first), the chosen [variation] marked:
     * a tap hands the variation to [onSelect]; the last row ([onClick]) confirms.
     */
    @JvmStatic
    fun variantSection(
        config: ModuleConfig, state: ProductState, selection: VariantSelection, actions: ProductActions,
        variation: ProductVariationState, customer: Customer, onSelect: (Any?) -> Unit, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column {
            for ((name, value) in selection.selected) TextBlock(Modifier, "$name: $value", null, null, true)
            for (each in state.variations) {
                TextBlock(Modifier, each.name, null, { onSelect(each) }, each.isInStock && each.id != variation.id)
            }
            TextBlock(Modifier, variation.name, null, onClick, variation.isInStock)
        }
    }

    /** [modifier] with the theme's padding (dp), none when it has none. */
    @JvmStatic
    fun padded(modifier: Modifier, padding: Padding?): Modifier =
        if (padding == null) modifier
        else modifier.padding(padding.left.dp, padding.top.dp, padding.right.dp, padding.bottom.dp)
}
