/*
 * Stores every argument of a BasketComponents.BasketInfoBar call so that the call can be run later
 * as a (Composer, Int) function. invoke passes the stored modifier, price and view state, theme,
 * customer, callbacks and loyalty data, together with the composer it is given.
 */
package app.basket.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.basket2.ViewState
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import app.booking.FontProvider
import k0.d_2
import pricing.ButtonLinker
import pricing.PriceFormatter
import k0.*

class BasketInfoBarContent(
    private val modifier: Modifier,
    private val state: PriceFormatter,
    private val viewState: ViewState,
    private val theme: BasketInfoBarTheme?,
    private val customer: Customer?,
    private val onSelect: Function1<*, *>,
    private val onCheckout: () -> Unit,
    private val onApplyPromo: () -> Unit,
    private val onViewBasket: () -> Unit,
    private val pricing: FontProvider,
    private val callbacks: ButtonLinker,
    private val loyaltyHandler: BasketThemePosition,
    private val loyaltySummary: LoyaltySummaryResponse?,
    private val onRewardsClick: () -> Unit,
    private val onAddressClick: Function1<*, *>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {

    // The Int argument p2 is never read. Only the composer supplied here is combined with the
    // values fixed at construction.
    override fun invoke(composer: Composer, p2: Int) {
        // The first flag word goes through d_2.c0 with its lowest bit forced on (changed or 1).
        // The second goes through d_2.c0 unchanged, and defaults is passed exactly as stored.
        BasketComponents.BasketInfoBar(
            modifier, state, viewState, theme, customer, onSelect, onCheckout, onApplyPromo, onViewBasket,
            pricing, callbacks, loyaltyHandler, loyaltySummary, onRewardsClick, onAddressClick, composer,
            d_2.c0(changed or 1), d_2.c0(changed1), defaults
        )
    }
}
