package com.dorravex.android.feature.profile.account

import account.ui.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.VennAnalyticsTracker
import app.bridge.AppCoordinator
import app.customer.AccountSessionManager
import app.prefs.EncryptedCustomerStore
import service.BookingService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences
import java.util.Locale

class AccountScreenViewModel(
    val vennConfig: VennConfig,
    val cachedDataClearer: AppCoordinator,
    val vennSharedPreferences: VennSharedPreferences,
    val localeSharedPreferences: LocaleSharedPreferences,
    val vennEndpoint: BookingService,
    val shopifySharedPreferences: EncryptedCustomerStore,
    val customerRepository: AccountSessionManager,
    val analyticsRepository: VennAnalyticsTracker
) : ViewModel() {

    private val accountState = MutableStateFlow(ViewState())
    val accountStateFlow = accountState

    companion object {
        @JvmStatic
        fun clearCachedData(viewModel: AccountScreenViewModel) {
            // The callback does nothing. The clear runs in the given view model's scope, so it is
            // cancelled if that view model is cleared first.
            val callback: () -> Unit = {}
            viewModel.viewModelScope.launch {
                viewModel.cachedDataClearer.logoutSuspend().also { callback() }
            }
        }
    }

    /**
     * Gets the users currently selected country code, if no country code has been set,
     * the first configured pricing option's country or else the detected one is used
     */
    fun getCountryCode(): String {
        // User selection
        if (localeSharedPreferences.getCountrySelected() != null && !localeSharedPreferences.getCountrySelected().isNullOrEmpty()) {
            // The stored selection is uppercased with the root locale, e.g. "gb" becomes
            // "GB".
            return localeSharedPreferences.getCountrySelected()!!.uppercase(Locale.ROOT)
        }

        // Internal config
        vennConfig.getConfig().internationalPricingOptions.firstOrNull()?.countryCode?.let {
            // The configured country code is returned as stored, without uppercasing.
            return it
        }

        // Detected country
        return localeSharedPreferences.getCountryDetected().uppercase(Locale.ROOT)
    }

    fun refreshAccount(callback: () -> Unit) {
        viewModelScope.launch {
            // invokeOnCompletion runs after success, failure or cancellation, so the callback
            // fires once whenever the refresh job ends.
            customerRepository.refreshSession()
        }.invokeOnCompletion { callback.invoke() }
    }
}
