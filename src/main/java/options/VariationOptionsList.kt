package options

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.model.api.product.OptionConfig
import com.dorravex.model.shared.product.ProductState
import tray.VariationDisplayMode

/**
 * The product's options in the variation tray ([mode]): one line an option (its name and values), then the
 * add-to-basket button, or notify-me when no variation of the product is in stock.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VariationOptionsList(
    modifier: Modifier,
    options: List<*>,
    state: ProductState?,
    mode: VariationDisplayMode,
    onAddToBasket: () -> Unit,
    onNotifyMeClicked: (ProductState?) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        options.filterIsInstance<OptionConfig>().forEach { option ->
            Text(text = "${option.name}: ${option.values.joinToString()}")
        }
        val inStock = state == null || state.variations.isEmpty() || state.variations.any { it.isInStock }
        TextButton(
            onClick = { if (inStock) onAddToBasket() else onNotifyMeClicked(state) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(if (inStock) 2131951656 else 2131953226))
        }
    }
}
