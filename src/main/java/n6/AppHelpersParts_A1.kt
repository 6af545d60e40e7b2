package n6

import com.dorravex.android.feature.profile.account.AccountScreenViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductVariationState
import currency.CurrencyHandler
import pricing.LocaleSharedPreferences
import pricing.VennSharedPreferences
import java.math.BigDecimal

/** The account view model's sources under the names the merged AccountScreen reads them by. */
val AccountScreenViewModel.settingsRepository get() = vennConfig
val AccountScreenViewModel.customerSource get() = vennSharedPreferences
val AccountScreenViewModel.languageSource get() = localeSharedPreferences
fun AccountScreenViewModel.countryCode(): String = getCountryCode()

/** The signed-in customer, if any. */
fun VennSharedPreferences.customer(): Customer? = customer

/** The currency in use: the shopper's pick, else the detected one. */
fun VennSharedPreferences.currencyCode(): String? = currencyCodeSelected ?: currencyCodeDetected

/** The language the shopper picked, if any. */
fun LocaleSharedPreferences.languageCode(): String? = languageSelected

/** What the shopper pays for [state] of [product] (zero without a product). */
fun CurrencyHandler.priceFor(product: Product?, state: ProductVariationState?): BigDecimal =
    if (product == null) BigDecimal.ZERO else getBasePrice(product, state)

/** The cheapest variation's price of [product], the "from" price (zero without a product). */
fun CurrencyHandler.basePrice(product: Product?): BigDecimal =
    if (product == null) BigDecimal.ZERO else getBasePrice(product, null)

/** The price before reductions for [state] of [product]. */
fun CurrencyHandler.compareAtPrice(product: Product?, state: ProductVariationState?): BigDecimal =
    if (product == null) BigDecimal.ZERO else getRetailPrice(product, state)

/** The string [id] read inside the replace group [key] (the account screen's order count). */
@Suppress("UNUSED_PARAMETER")
fun outlined.ComposeCalls.stringInGroup(composer: androidx.compose.runtime.Composer, key: Int, id: Int, same: androidx.compose.runtime.Composer, isNode: Boolean): String {
    composer.startReplaceGroup(key)
    val text = D7.a_2.g0(composer, id)
    if (isNode) composer.endNode() else composer.endReplaceGroup()
    return text
}

/** Starts the restart group [key] and gives [module]'s attributes, which must be set ([message] when not). */
fun outlined.ComposeCalls.startGroupWithAttributes(composer: androidx.compose.runtime.Composer, key: Int, module: com.dorravex.model.config.ModuleConfig, message: String): Any {
    composer.startRestartGroup(key)
    return module.newAttributes ?: throw NullPointerException(message)
}

/** app.ui.support's parseColor as the account screen's separators call it. */
fun labelui.LabelViews.parseColor(defaultColor: Int, value: String?): Int = app.ui.support.parseColor(defaultColor, value)

/** The store's config (its loyalty programme's name), as the account screen reads it. */
fun pricing.VennConfig.storeConfig(): com.dorravex.model.config.InfoConfig = getInfoConfig()

/** Whether this variation sells below its original price. */
val ProductVariationState.isOnSale: Boolean get() = originalPrice > price
