package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VProductInfoBar
import currency.CurrencyHandler
import k0.Lowered
import pricing.PriceFormatter

private val productInfoBar = Lowered("widgets.ProductBarKt", "ProductInfoBar")

/**
 * The product info bar module: the product's name and the price of the chosen variation, in the
 * shopper's currency. The two flags are passed on by its callers; the bar reads neither.
 */
@Composable
fun ProductInfoBar(
    modifier: Modifier,
    bar: VProductInfoBar,
    state: ProductState,
    currencyHandler: CurrencyHandler,
    priceFormatter: PriceFormatter,
    variationState: ProductVariationState,
    first: Boolean,
    second: Boolean,
) {
    val currency by currencyHandler.currencyState.collectAsState()
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = state.productName, modifier = Modifier.weight(1f))
        val product = state.product
        if (product != null) {
            Text(text = priceFormatter.formatPrice(currencyHandler.getBasePrice(product, variationState), currency))
        }
    }
}

/** ProductInfoBar in its compiled form, as the lowered restart lambda calls it. */
fun ProductBar(
    modifier: Modifier,
    bar: VProductInfoBar,
    state: ProductState,
    currencyHandler: CurrencyHandler,
    priceFormatter: PriceFormatter,
    variationState: ProductVariationState,
    first: Boolean,
    second: Boolean,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    productInfoBar(modifier, bar, state, currencyHandler, priceFormatter, variationState, first, second, composer, changed)
}
