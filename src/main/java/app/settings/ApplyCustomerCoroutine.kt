/*
 * Applies the country and customer tag chosen in the settings state. When pricing options exist,
 * the country step stores the matching option's currency and country. Otherwise, when country
 * mappings exist, it stores the country as the clone store and switches the locale provider. The
 * tag step then finds the chosen title among the unique customer tags and saves the customer
 * returned by the API.
 */
package app.settings

import app.core2.ConfigProvider
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import java.util.Locale

internal class ApplyCustomerCoroutine(private val viewModel: SettingsViewModel) {

    suspend fun invoke(): Unit? {
        // The country block runs only for a Show with a non-null value.
        val country = viewModel.mutableState.value.country as? Show
        val countryCode = country?.value
        if (countryCode != null) {
            val config = viewModel.vennConfig
            // When the option list is empty, the country mappings branch is tried instead.
            val noPricingOptions = (config as ConfigProvider).config().internationalPricingOptions.isEmpty()
            val localeStore = viewModel.localeSharedPreferences
            val prefs = viewModel.vennSharedPreferences
            if (!noPricingOptions) {
                val option = config.config().internationalPricingOptions
                    .firstOrNull { it.countryCode == countryCode }
                // If no option matches the country, the prefs and the currency stay unchanged.
                if (option != null) {
                    (prefs as AppPreferences).setCurrencyCodeSelected(option.currencyCode)
                    (localeStore as LocaleStore).setCountrySelected(option.countryCode?.uppercase(Locale.UK))
                    viewModel.currencyHandler.refreshCurrency(config)
                }
            } else if (config.config().countryMappings.isNotEmpty()) {
                (prefs as AppPreferences).setSelectedCloneStore(countryCode)
                (localeStore as LocaleStore).setCountrySelected(countryCode.uppercase(Locale.UK))
                viewModel.localeProvider.switchToCountry(countryCode)
                viewModel.currencyHandler.refreshCurrency(viewModel.vennConfig)
            }
        }

        val customerTag = viewModel.mutableState.value.customerTag as? Show
        // Returns null when no title is chosen or when no configured tag has that title, even
        // after the country step has run.
        val title = customerTag?.value ?: return null
        val tag = (viewModel.vennConfig as ConfigProvider).config().uniqueCustomerTags
            .firstOrNull { it.title == title }?.tag ?: return null
        val prefs = viewModel.vennSharedPreferences as AppPreferences
        val customer = prefs.customer
        // only ask the server when the customer does not carry the tag yet
        if (customer?.tags?.contains(tag) != true) {
            // saveLoading is set only on this path, just before the API call.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(saveLoading = true)
            prefs.setCustomer(viewModel.settingsRepository.api.updateCustomer(mapOf("tag" to tag)))
        }
        return Unit
    }
}
