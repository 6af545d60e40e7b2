/*
 * Runs the checkout points composable with the caller's composer and changed value, restoring the
 * typed earned-points callback first.
 */
package app.basket.ui

import androidx.compose.runtime.Composer
import app.booking.FontProvider
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import pricing.ButtonLinker
import runtime.callComposable

/** The basket info bar's checkout points ([CheckoutPoints]) in the compiled form the lowered hubs call. */
object BasketInfoBarKt {
    /**
     * JvmStatic lets Java callers reach it on the class without the object instance.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CheckoutPoints(
        theme: BasketInfoBarTheme,
        typefaces: FontProvider,
        buttonLinker: ButtonLinker,
        response: LoyaltySummaryResponse?,
        customer: Customer?,
        calculateEarnedPoints: Function1<Any?, Unit>,
        earnedPoints: Int?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // The package-qualified name targets the top-level composable, not this object's
        // nine-parameter member; the callback cast is unchecked, so a mismatch surfaces only when
        // it is invoked.
        app.basket.ui.CheckoutPoints(theme, typefaces, buttonLinker, response, customer,
            calculateEarnedPoints as (TierPointMultipliers) -> Unit, earnedPoints)
    }
}
