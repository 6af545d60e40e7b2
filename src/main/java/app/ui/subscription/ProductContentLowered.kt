/*
 * Adapts the lowered call form of ProductContent, where every argument is nullable and is followed
 * by a composer, change flags and defaults bits, to the plain ProductContent call run inside
 * callComposable.
 */
package app.ui.subscription

import androidx.compose.runtime.Composer
import app.pdp.jobs.PdpState
import app.pdp.slots.ProductSlot
import app.ui.fragments.AddToBasketViewUtil
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import currency.CurrencyHandler
import pricing.PriceFormatter
import runtime.callComposable
import ui.modules.ActionDispatcher

/** A product tray's dismiss tap, under the name a restart lambda gives it. */
typealias ProductClickHandler = () -> Unit

/** [ProductContent] in lowered form on its file's facade name, as ScreenContentLambda kind 3 calls it. */
object ProductContentKt {
    /**
     * defaults is never read, so no argument falls back to a default value here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun ProductContent(
        state: PdpState?, viewModel: ModularProductViewModel?, trayTheme: GalveNorTrayTheme?, theme: ProductCellTheme?,
        currencyHandler: CurrencyHandler?, localFormat: PriceFormatter?, customer: Customer?,
        addToBasketViewUtil: AddToBasketViewUtil?, onRestockNotificationClicked: ActionDispatcher?,
        dismiss: ProductClickHandler?, onAddToButtonClick: ProductSlot?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // Eight arguments are unwrapped with !!, so a null among them throws NullPointerException
        // when the block runs. trayTheme, theme and customer stay nullable.
        ProductContent(
            state!!, viewModel!!, trayTheme, theme, currencyHandler!!, localFormat!!, customer, addToBasketViewUtil!!,
            onRestockNotificationClicked!!, dismiss!!, onAddToButtonClick!!,
        )
    }
}
