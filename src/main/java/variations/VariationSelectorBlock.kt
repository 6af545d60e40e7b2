package variations

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.support.TextBlock
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import ui.modules.ActionDispatcher

/**
 * A product's variations as a wrapping row of choices (all of them when expanded, else only the
 * selected one), the selected one outlined more strongly. A tap on a variation in stock picks it,
 * with the name of its first option; a tap on one out of stock asks for a back-in-stock notice
 * when the product can be restocked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VariationSelectorBlock(
    isExpanded: Boolean,
    @Suppress("UNUSED_PARAMETER") moduleConfig: ModuleConfig,
    productState: ProductState?,
    selectedVariant: ProductVariationState?,
    onVariationPicked: (String?, ProductVariationState) -> Unit,
    onRestockNotificationClicked: ActionDispatcher,
) {
    val variations = productState?.variations.orEmpty()
    val shown = if (isExpanded) variations else variations.filter { it.id == selectedVariant?.id }
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        shown.forEach { variation ->
            val selected = variation.id == selectedVariant?.id
            TextBlock(
                modifier = Modifier
                    .border(if (selected) 2.dp else 1.dp, if (variation.isInStock) Color.Black else Color.LightGray)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                text = variation.name,
                theme = null,
                onClick = {
                    if (variation.isInStock) {
                        onVariationPicked(variation.options.firstOrNull()?.name, variation)
                    } else if (productState?.isRestockable == true) {
                        onRestockNotificationClicked(productState)
                    }
                },
            )
        }
    }
}
