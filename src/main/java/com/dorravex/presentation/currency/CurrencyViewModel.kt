/*
 * Turns a location lookup into the stored country and currency choice. applyLocationResult goes
 * through selectCountry whenever the config offers international pricing options, and otherwise
 * falls back to the config's own currency. After that it records the IP address and coordinates.
 * selectCountry first looks for a pricing option that matches the detected country, then checks
 * for a country mapping, and last uses the default option. It always ends by passing the config to
 * currencyHandler. Most writes fill a preference only when it is still empty, so a user's earlier
 * choice usually survives a new detection.
 */
package com.dorravex.presentation.currency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.FetchCurrencyCoroutine
import currency.CurrencyHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import location.LocationData
import location.LocationHandler
import app.prefs.putStringPref
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences
import retrofit2.Response

/**
 * ViewModel for handling currency-related data.
 * Applies the detected location to the country and currency selection in the shared preferences.
 *
 * @property vennConfig Configuration containing settings such as the international pricing options.
 */
@HiltViewModel
class CurrencyViewModel @Inject constructor(
    val locationHandler: LocationHandler,
    val vennSharedPreferences: VennSharedPreferences,
    val localeSharedPreferences: LocaleSharedPreferences,
    val currencyHandler: CurrencyHandler,
    val vennConfig: VennConfig,
) : ViewModel() {

    val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Runs once, when the ViewModel is created. Because the fetch runs in viewModelScope, it is
     * cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            FetchCurrencyCoroutine(this@CurrencyViewModel).fetch()
        }
    }

    val currencyState = currencyHandler.currencyState

    fun applyLocationResult(loc: Response<LocationData>) {
        // Since && binds tighter than ||, this branch is taken if a default option exists or if
        // the option list is not empty.
        if (
            vennConfig.config().defaultInternationalPricingOptions != null ||
            vennConfig.config().internationalPricingOptions.isNotEmpty() ||
            vennConfig.config().countryMappings.isNotEmpty() &&
            vennConfig.config().internationalPricingOptions.isNotEmpty()
        ) {
            // A missing body passes null, which ends in applyDefaultCurrency.
            selectCountry(loc.body()?.countryCode)
        } else {
            // Without pricing options, the config currency is written only on first run; an
            // existing selection is left as it is.
            if (vennSharedPreferences.currencyCodeSelected == null) {
                loc.body()?.countryCode?.let { localeSharedPreferences.setCountryDetected(it) }
                vennSharedPreferences.preferences.putStringPref(
                    "currencyCodeDetected",
                    vennConfig.config().currencyCode,
                )
                vennSharedPreferences.setCurrencyCodeSelected(vennConfig.config().currencyCode)
            }
        }

        // The address is written on every call, even when the body is missing.
        vennSharedPreferences.preferences.putStringPref(
            "ipAddress",
            loc.body()?.ipAddress,
        )
        // Coordinates are stored as the raw bits of the double value.
        loc.body()?.latitude?.let {
            vennSharedPreferences.preferences.edit().putLong(
                "latitude",
                it.toRawBits(),
            ).apply()
        }
        // Readers must decode the stored long with Double.fromBits. A coordinate that is absent
        // leaves the previous stored value in place.
        loc.body()?.longitude?.let {
            vennSharedPreferences.preferences.edit().putLong(
                "longitude",
                it.toRawBits(),
            ).apply()
        }
    }

    fun selectCountry(country: String?) {
        if (country != null) {
            localeSharedPreferences.getSharedPreferences().putStringPref(
                "cloneStoreDetected",
                country,
            )
            // The default option is added last and may be null, which is why the lookups below use
            // it?.
            val pricingOptions =
                vennConfig.config().internationalPricingOptions +
                    vennConfig.config().defaultInternationalPricingOptions
            val selectedCountryCodeOption =
                pricingOptions.find {
                    // Country codes are compared in upper case, using Locale.UK, so "de" matches
                    // an option with "DE".
                    it?.countryCode?.uppercase(java.util.Locale.UK) ==
                        country.uppercase(java.util.Locale.UK)
                }
            // Mapping keys are looked up in lower case, unlike the option codes.
            val containsCountryMapping = vennConfig.config().countryMappings.containsKey(
                country.lowercase(java.util.Locale.UK),
            )
            // This finds the option for the country the user already selected, so that choice can
            // win over the detected one.
            val preferredPricingOption =
                pricingOptions.find {
                    it?.countryCode?.uppercase(java.util.Locale.UK) ==
                        localeSharedPreferences.getCountrySelected()?.uppercase(java.util.Locale.UK)
                }
            localeSharedPreferences.setCountryDetected(country.uppercase(java.util.Locale.UK))
            // For example, if "de" is detected, there is an option DE/EUR, and GB/GBP is already
            // selected, then EUR is stored as detected only if nothing was detected before, and
            // GBP/GB is written again as the selection.
            if (selectedCountryCodeOption != null) {
                if (vennSharedPreferences.preferences.getString("currencyCodeDetected", null)
                        .isNullOrEmpty()
                ) {
                    vennSharedPreferences.preferences.putStringPref(
                        "currencyCodeDetected",
                        selectedCountryCodeOption.currencyCode,
                    )
                }
                if (preferredPricingOption != null) {
                    vennSharedPreferences.setCurrencyCodeSelected(preferredPricingOption.currencyCode)
                    localeSharedPreferences.setCountrySelected(preferredPricingOption.countryCode)
                } else {
                    // With no earlier selection matched, the detected option only fills values
                    // that are still empty.
                    if (vennSharedPreferences.currencyCodeSelected.isNullOrEmpty()) {
                        vennSharedPreferences.setCurrencyCodeSelected(selectedCountryCodeOption.currencyCode!!)
                    }
                    if (localeSharedPreferences.getCountrySelected().isNullOrEmpty()) {
                        localeSharedPreferences.setCountrySelected(selectedCountryCodeOption.countryCode)
                    }
                }
            } else {
                // A mapped country keeps the config's base currency and fills it only where
                // nothing is stored yet.
                if (containsCountryMapping) {
                    if (vennSharedPreferences.preferences.getString("currencyCodeDetected", null)
                            .isNullOrEmpty()
                    ) {
                        vennSharedPreferences.preferences.putStringPref(
                            "currencyCodeDetected",
                            vennConfig.config().currencyCode,
                        )
                    }
                    if (vennSharedPreferences.currencyCodeSelected.isNullOrEmpty()) {
                        vennSharedPreferences.setCurrencyCodeSelected(vennConfig.config().currencyCode)
                    }
                } else {
                    // For example, if "fr" has no option and no mapping but the default is US/USD,
                    // then USD/US replaces any earlier selection.
                    applyDefaultCurrency()
                }
            }
        } else {
            applyDefaultCurrency()
        }
        // This runs on every path, including when no default option exists and nothing was
        // written.
        currencyHandler.updateState(vennConfig)
    }

    /**
     * Does nothing when the config has no default option. Otherwise it overwrites the detected and
     * selected values unconditionally, unlike the branches above, and clears the selected clone
     * store.
     */
    private fun applyDefaultCurrency() {
        vennConfig.config().defaultInternationalPricingOptions?.let {
            vennSharedPreferences.preferences.putStringPref(
                "currencyCodeDetected",
                it.currencyCode,
            )
            localeSharedPreferences.setCountryDetected(it.countryCode!!)
            vennSharedPreferences.setCurrencyCodeSelected(it.currencyCode)
            localeSharedPreferences.setCountrySelected(it.countryCode)
            vennSharedPreferences.setSelectedCloneStore(null)
        }
    }
}
