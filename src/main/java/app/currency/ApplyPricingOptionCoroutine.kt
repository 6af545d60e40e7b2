/*
 * Stores a chosen pricing option's currency and country in preferences, then refreshes the
 * currency handler from the view model's config.
 */
package app.currency

import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.presentation.currency.CurrencyViewModel
import java.util.Locale

class ApplyPricingOptionCoroutine(
    private val viewModel: CurrencyViewModel,
    private val option: InternationalPricingOption
) {
    fun apply() {
        viewModel.vennSharedPreferences.setCurrencyCodeSelected(option.currencyCode)
        // A null country code stays null through the safe call.
        viewModel.localeSharedPreferences.setCountrySelected(option.countryCode?.uppercase(Locale.UK))
        viewModel.currencyHandler.refreshCurrency(viewModel.vennConfig)
    }
}
