/*
 * Keeps the shopper's currency code in a state flow and works it out again through CurrencyService
 * on each refresh or update. Prices are read straight from the variation figures and turned into
 * BigDecimal, with no conversion by currency.
 */
package currency

import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pricing.CurrencyService
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences

class CurrencyHandlerImpl(
    private val vennSharedPreferences: VennSharedPreferences,
    private val localeSharedPreferences: LocaleSharedPreferences,
) : CurrencyHandler {

    /**
     * Set before any config arrives: the selected code wins over the detected one, and the value
     * is null when neither is set.
     */
    private val mutableCurrencyState = MutableStateFlow(vennSharedPreferences.currencyCodeSelected ?: vennSharedPreferences.currencyCodeDetected)
    override val currencyState: StateFlow<String?> = mutableCurrencyState

    override fun refreshCurrency(vennConfig: VennConfig) = updateState(vennConfig)

    override fun updateState(vennConfig: VennConfig) {
        mutableCurrencyState.value = CurrencyService(vennConfig, vennSharedPreferences, localeSharedPreferences).getCurrencyCode2()
    }

    override fun getPrice(product: Product, variation: ProductVariationConfig): BigDecimal = BigDecimal.valueOf(variation.price)

    override fun getOriginalPrice(product: Product, variation: ProductVariationConfig): BigDecimal =
        BigDecimal.valueOf(variation.compareAtPrice ?: 0.0)

    /**
     * With no variations this is zero; variation prices of 10.0 and 25.5 give 25.5.
     */
    override fun getHighestPrice(product: Product): BigDecimal =
        BigDecimal.valueOf(product.variations.maxOfOrNull { it.price } ?: 0.0)

    /**
     * Falls back from the chosen variation's price to the cheapest variation's price, then to
     * zero.
     */
    override fun getBasePrice(product: Product, variationState: ProductVariationState?): BigDecimal =
        BigDecimal.valueOf(variationState?.price ?: product.lowestPricedVariation?.price ?: 0.0)

    /**
     * Without a chosen variation, the cheapest variation's compare-at price is used if it is set,
     * else its price, else zero.
     */
    override fun getRetailPrice(product: Product, variationState: ProductVariationState?): BigDecimal =
        BigDecimal.valueOf(variationState?.originalPrice ?: product.lowestPricedVariation?.let { it.compareAtPrice ?: it.price } ?: 0.0)
}
