/*
 * Bundles the currency handler, price formatter, product mapper and Venn config and preferences
 * into one constructor-built holder.
 */
package app.basket2

import currency.CurrencyHandler
import app.productlist.ProductStateMapper
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences

class BasketDependencies(
    val currencyHandler: CurrencyHandler,
    val localFormat: PriceFormatter,
    val productMapper: ProductStateMapper,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
)
