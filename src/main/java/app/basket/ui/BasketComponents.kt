/*
 * Two lowered entry points that take the source composable's arguments followed by a composer and
 * change flags, and run that composable through callComposable with the same composer and changed
 * value. BasketInfoBar also restores the typed callbacks and applies the default for its loyalty
 * summary.
 */
package app.basket.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.basket2.ViewState
import app.booking.FontProvider
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.basket.ProgressIndicatorTheme
import pricing.ButtonLinker
import pricing.PriceFormatter
import runtime.callComposable
import state.DiscountState

/** The lowered calls of this package's basket composables: each runs the source form with the composer and flags. */
object BasketComponents {
    /**
     * The three-argument call cannot match this five-parameter member, so it resolves to the
     * package-level ProgressIndicator and does not recurse.
     */
    fun ProgressIndicator(modifier: Modifier, theme: ProgressIndicatorTheme, progress: Float, composer: Composer, changed: Int) =
        callComposable(composer, changed) { ProgressIndicator(modifier, theme, progress) }

    /** BasketInfoBar; bit 4096 of [defaults] leaves the loyalty summary at its default (null). */
    @Suppress("UNCHECKED_CAST")
    fun BasketInfoBar(
        modifier: Modifier, localFormat: PriceFormatter, basketState: ViewState, theme: BasketInfoBarTheme?,
        customer: Customer?, onApplyClicked: Function1<*, *>, onTabbyPayClicked: () -> Unit,
        onCheckoutClicked: () -> Unit, onGooglePayClicked: () -> Unit, typefaces: FontProvider,
        buttonLinker: ButtonLinker, basketThemePosition: BasketThemePosition, response: LoyaltySummaryResponse?,
        updateBasketCheckboxState: () -> Unit, calculateEarnedPoints: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = callComposable(composer, changed) {
        // The callback casts are unchecked, so a wrong function type only fails when the bar
        // invokes it; defaults of 4096, or 4097, pass null as the response, while 0 passes the
        // given summary.
        BasketInfoBar(
            modifier, localFormat, basketState, theme, customer, onApplyClicked as (DiscountState) -> Unit,
            onTabbyPayClicked, onCheckoutClicked, onGooglePayClicked, typefaces, buttonLinker, basketThemePosition,
            if ((defaults and 4096) != 0) null else response, updateBasketCheckboxState,
            calculateEarnedPoints as (TierPointMultipliers) -> Unit
        )
    }
}
