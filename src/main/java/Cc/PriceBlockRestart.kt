package Cc

import androidx.compose.runtime.Composer
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import currency.CurrencyHandler
import n6.AppHelpers
import pricing.PriceFormatter

/** Re-runs AppHelpers.PriceBlock (kind 6) with the arguments it was drawn with. */
@Suppress("UNUSED_PARAMETER")
fun k_2(
    module: ModuleConfig, product: ProductState?, variation: ProductVariationState?, customer: Customer?,
    calculator: CurrencyHandler, localizer: PriceFormatter, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AppHelpers.PriceBlock(module, product, variation, customer, calculator, localizer, composer, k0.d_2.c0(changed or 1))
}
