/*
 * Works out the user's market (country, currency and language). Each value prefers the user's
 * saved choice and falls back to configured pricing options, detected values and defaults. The
 * resolve functions read preferences and config afresh on each call. They don't touch the state
 * flow, which holds an empty placeholder, or the events flow.
 */
package com.dorravex.android.feature.profile.settings.marketsConfig

import androidx.lifecycle.ViewModel
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences
import app.core2.StoreLocationManager
import currency.CurrencyHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import feature.profile.marketsconfig.DisplayMarketConfig
import feature.profile.marketsconfig.MarketsConfigState
import java.util.Locale

class MarketsConfigViewModel(
    val vennSharedPreferences: VennSharedPreferences,
    val localeSharedPreferences: LocaleSharedPreferences,
    val localeProvider: StoreLocationManager,
    val vennConfig: VennConfig,
    val currencyHandler: CurrencyHandler,
) : ViewModel() {
    /**
     * Placeholder state until a real market is set; every text field is empty and no title is
     * set.
     */
    val _stateView =
        MutableStateFlow(
            MarketsConfigState(
                possibleMarketsConfigList = emptyList(),
                userSelectedValue =
                    DisplayMarketConfig(
                        storeKey = "",
                        countryCode = "",
                        currencyCode = "",
                        languageCodes = emptyList(),
                        defaultLanguageCode = "",
                        displayTitle = null,
                        sortingCountryName = "",
                    ),
            ),
        )
    val stateView: StateFlow<MarketsConfigState> = _stateView

    /**
     * It has no replay, so an event emitted while nothing collects is dropped.
     */
    val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events

    /**
     * Example: a saved "de" gives "DE". With nothing saved, the first pricing option's country is
     * returned as configured; only when there are no options is the detected country used,
     * uppercased.
     */
    fun resolveCountryCode(): String? =
        when {
            localeSharedPreferences.getCountrySelected().isNullOrEmpty() -> {
                (
                    vennConfig.config().internationalPricingOptions.firstOrNull()?.countryCode
                        ?: localeSharedPreferences.getCountryDetected().uppercase(Locale.ROOT)
                )
            }
            else -> {
                localeSharedPreferences.getCountrySelected()!!.uppercase(Locale.ROOT)
            }
        }

    /**
     * A saved "eur" gives "EUR". The pricing option's currency is returned as configured, while
     * the detected one is read from the raw "currencyCodeDetected" key and uppercased.
     */
    fun resolveCurrencyCode(): String? =
        when {
            vennSharedPreferences.currencyCodeSelected.isNullOrEmpty() -> {
                // Pricing option first, then the detected currency, then the configured default
                (
                    vennConfig.config().internationalPricingOptions.firstOrNull()?.currencyCode ?: (
                        vennSharedPreferences.preferences.getString("currencyCodeDetected", null)
                            ?.uppercase(Locale.getDefault())
                            ?: vennConfig.config().currencyCode
                    )
                )
            }

            else -> {
                (
                    vennSharedPreferences.currencyCodeSelected?.uppercase(Locale.getDefault()) ?: ""
                )
            }
        }

    /**
     * Only a null saved language falls back to the locale's language; an empty saved one is
     * returned as it is.
     */
    fun resolveLanguage(): String? =
        (localeSharedPreferences.getLanguageSelected() ?: localeProvider.getSelectedLocale().language)
}
