package com.dorravex.android.ui.loyalty

import androidx.lifecycle.ViewModel
import app.core2.AppConstants
import app.auth.error.AuthenticationClient
import app.qrcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import loyalty.LoyaltyStyles
import pricing.AppConfig
import pricing.CurrencyService

class LoyaltyViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val loyaltyService: AuthenticationClient,
    private val vennConfig: AppConfig,
    private val currencySelectedService: CurrencyService,
    private val appConstants: AppConstants
) : ViewModel() {

    /**
     * Public and mutable, so any holder may replace the styles; Default is shown until then.
     */
    val uiState = MutableStateFlow<LoyaltyStyles>(LoyaltyStyles.Default)

}
