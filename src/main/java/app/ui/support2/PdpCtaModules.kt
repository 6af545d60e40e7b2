/*
 * Renders the product page's call-to-action modules either side by side or stacked, and both
 * layouts pass every module to CtaModule with the same product state and callbacks. CtaModule
 * picks a control by module type and only reports what the user asked for through the callbacks.
 * It never changes productState itself, so the quantity and stock flags it shows update only when
 * the caller recomposes with a new state.
 */
package app.ui.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

/** The product page's call-to-action modules in a row (the sticky bar); see [CtaModule]. */
@Composable
fun ProductCtaBar(
    modifier: Modifier,
    modules: List<ModuleConfig>,
    productState: ProductState,
    onItemClick: (ProductState) -> Unit,
    onVariantChange: (ProductVariationState) -> Unit,
    onQuantityChange: (Int) -> Unit,
) {
    // Modules keep their list order, with 8 dp between them, and are centred vertically. An empty
    // list gives an empty row.
    Row(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        modules.forEach { CtaModule(it, productState, onItemClick, onVariantChange, onQuantityChange) }
    }
}

/** The product page's call-to-action modules stacked in a column; see [CtaModule]. */
@Composable
fun CtaButtonColumn(
    modifier: Modifier,
    modules: List<ModuleConfig>,
    productState: ProductState,
    onItemClick: (ProductState) -> Unit,
    onVariantChange: (ProductVariationState) -> Unit,
    onQuantityChange: (Int) -> Unit,
) {
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
        modules.forEach { CtaModule(it, productState, onItemClick, onVariantChange, onQuantityChange) }
    }
}

/**
 * One module: the quantity picker steps the basket quantity (-/+, not below 0), the variation dropdown lists the
 * product's variations (out of stock ones disabled), any other module is the add-to-bag button for the product.
 */
@Composable
private fun CtaModule(
    module: ModuleConfig,
    productState: ProductState,
    onItemClick: (ProductState) -> Unit,
    onVariantChange: (ProductVariationState) -> Unit,
    onQuantityChange: (Int) -> Unit,
) {
    // Only the module type is matched. Every other type, including ones added later, falls through
    // to the add-to-bag button, which is disabled while the product is out of stock.
    when (module.moduleType) {
        ModuleType.VProductQuantityPicker -> Row(verticalAlignment = Alignment.CenterVertically) {
            // An unknown basket quantity shows as 0. With a Known quantity of 2, minus reports 1
            // and plus reports 3; at 0, minus does nothing.
            val quantity = (productState.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
            TextButton(onClick = { if (quantity > 0) onQuantityChange(quantity - 1) }) { Text("-") }
            Text(quantity.toString())
            // Plus has no upper limit here, so any cap has to come from whoever handles
            // onQuantityChange.
            TextButton(onClick = { onQuantityChange(quantity + 1) }) { Text("+") }
        }
        // Each variation becomes a button that reports that variation. The selected one looks no
        // different, and an empty list draws nothing.
        ModuleType.VDropdownGalveNor -> Column {
            productState.variations.forEach { variation ->
                TextButton(onClick = { onVariantChange(variation) }, enabled = variation.isInStock) { Text(variation.name) }
            }
        }
        else -> Button(onClick = { onItemClick(productState) }, enabled = !productState.isOutOfStock) {
            Text(stringResource(R.string.add_to_basket))
        }
    }
}
