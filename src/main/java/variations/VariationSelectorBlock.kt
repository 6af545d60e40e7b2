package variations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bridge.AppUtils
import app.variants.SelectorRestockLambda
import app.variants.selectDefaultVariation
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor

/**
 * A product's variations through the page's single variation selector (the module's
 * VSingleGalveNor, a default one for other module types): all of them when expanded, else only
 * the selected one, all as wide as the widest. A tap on a variation in stock picks it, with
 * the name of its first option (the selector may pick the first one in stock at the start); a
 * tap on one out of stock asks for a back-in-stock notice when the selector's options enable
 * restock notifications.
 */
@Composable
fun VariationSelectorBlock(
    isExpanded: Boolean,
    moduleConfig: ModuleConfig,
    productState: ProductState?,
    selectedVariant: ProductVariationState?,
    onVariationPicked: (String?, ProductVariationState) -> Unit,
    onRestockNotificationClicked: (ProductState) -> Unit,
) {
    val variations = productState?.variations.orEmpty()
    val shown = if (isExpanded) variations else variations.filter { it.id == selectedVariant?.id }
    val selector = moduleConfig.newAttributes as? VSingleGalveNor
        ?: ModuleConfig(moduleType = ModuleType.VSingleGalveNor).newAttributes as VSingleGalveNor
    val onSelect: (ProductVariationState) -> Unit = { variation -> onVariationPicked(variation.options.firstOrNull()?.name, variation) }
    // Once, when the product first shows: the selector's autoSetDefaultVariation picks the first
    // variation in stock when none is selected yet.
    val defaultSelected = remember { mutableStateOf(false) }
    LaunchedEffect(productState) { selectDefaultVariation(selector, selectedVariant != null, productState, onSelect, defaultSelected) }
    // Every button takes the widest one's width (the merged AppUtils.SingleGalveNor over the size-matched layout).
    AppUtils.SingleGalveNor(
        moduleConfig.androidAttributesConfig, productState, selector, shown, false, selectedVariant, onSelect,
        SelectorRestockLambda(selector, onRestockNotificationClicked), currentComposer, 0,
    )
}
