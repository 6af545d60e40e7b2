package currency

import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow

/**
 * Prices shown to the shopper and the currency they are in ([currencyState]). The back end prices
 * products in the currency the shopper selected, so the amounts are read from the product as sent.
 */
interface CurrencyHandler {
    val currencyState: StateFlow<String?>

    /** Takes up a new selection (e.g. after the shopper picked a country). */
    fun refreshCurrency(vennConfig: pricing.VennConfig)

    /** Works the currency in use out again from the stored selection and the config. */
    fun updateState(vennConfig: pricing.VennConfig)

    fun getPrice(product: Product, variation: ProductVariationConfig): BigDecimal

    /** The compare-at price, or zero when the variation has none. */
    fun getOriginalPrice(product: Product, variation: ProductVariationConfig): BigDecimal

    /** The price of the dearest variation, for the "from" label. */
    fun getHighestPrice(product: Product): BigDecimal

    /** What the shopper pays for this variation (the cheapest variation when none is chosen). */
    fun getBasePrice(product: Product, variationState: ProductVariationState?): BigDecimal

    /** The price before reductions for this variation (the cheapest variation when none is chosen). */
    fun getRetailPrice(product: Product, variationState: ProductVariationState?): BigDecimal
}
