package com.dorravex.android.ui.loyalty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.AppConstants
import com.dorravex.android.ui.pdp.LoyaltyManager
import app.auth.error.AuthenticationClient
import app.qrcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loyalty.LoyaltyStyles
import loyalty.ui.CartState
import pricing.CurrencyService
import pricing.VennConfig

class LoyaltyViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val loyaltyService: AuthenticationClient,
    private val vennConfig: VennConfig,
    private val currencySelectedService: CurrencyService,
    val loyaltyTexts: AppConstants
) : ViewModel() {

    /**
     * Public and mutable, so any holder may replace the styles; Default is shown until then.
     */
    val uiState = MutableStateFlow<LoyaltyStyles>(LoyaltyStyles.Default)

    /** What the loyalty modules draw: null until the customer's loyalty summary has loaded. */
    val loyaltyState = MutableStateFlow<CartState?>(null)

    /** Loads the signed-in customer's loyalty summary (GET loyalty/summary); a failed call leaves the state as it was; the product page reads its tier from it too. */
    fun loadSummary() {
        viewModelScope.launch(dispatcherProvider.io) {
            loyaltyService.vennEndpoint.getLoyaltySummary()?.let { LoyaltyManager.update(it); loyaltyState.value = CartState(it) }
        }
    }

}
