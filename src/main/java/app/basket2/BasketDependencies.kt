package app.basket2

import app.currency.CurrencyHandler
import app.productlist.ProductMapper
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences

/**
 * This groups the services and config that basket code takes together.
 */
class BasketDependencies(
    val currencyHandler: CurrencyHandler,
    val localFormat: PriceFormatter,
    val productMapper: ProductMapper,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
)
