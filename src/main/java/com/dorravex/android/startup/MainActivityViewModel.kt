package com.dorravex.android.startup

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.VennAnalyticsTracker
import app.startup.ConfigFlowCollector
import app.startup.LockStatusObserver
import app.startup.TabBarIconLoader
import app.startup.ViewState
import app.bridge.AppCoordinator
import app.bridge.ReportingHelper
import app.core2.PushNotificationScheduler
import app.core2.StoreLocationManager
import app.customer.AccountSessionManager
import app.deeplink.OnBoardingNavigator
import service.BookingService
import events.BasketEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.lockscreen.LockHeaderRepository
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences
import productcell.style.ResourceProvider
import app.prefs.EncryptedCustomerStore

/**
 * ViewModel holding the UI state of the MainActivity.
 */
@SuppressLint("StaticFieldLeak")
internal class MainActivityViewModel(
    private val applicationContext: Context,
    private val vennConfig: VennConfig,
    resourceProvider: ResourceProvider,
    private val vennSharedPreferences: VennSharedPreferences,
    private val shopifySharedPreferences: EncryptedCustomerStore,
    localeUtil: StoreLocationManager,
    private val localeSharedPreferences: LocaleSharedPreferences,
    automaticPushNotificationService: PushNotificationScheduler,
    private val vennEndpoint: BookingService,
    private val lockScreenManager: LockHeaderRepository,
    private val cachedDataClearer: AppCoordinator,
    analyticsRepository: VennAnalyticsTracker,
    private val onBoardingNavigation: OnBoardingNavigator,
    private val customerRepository: AccountSessionManager,
    private val merchandisingService: ReportingHelper,
) : ViewModel() {

    /**
     * Mutable state holder for UI state.
     */
    private val mutableState =
        MutableStateFlow(ViewState(null, false, null, null, emptyList(), 0))
    /**
     * Read-only view, so only this class can change the UI state.
     */
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * Flag to track if this is the first app launch.
     */
    var firstLaunch: Boolean = true

    /**
     * The locale is tracked synchronously before any coroutine starts; the three jobs below are
     * then launched with no ordering between them.
     */
    init {
        // Passes the selected language, if any, to analytics.
        localeSharedPreferences.getLanguageSelected()?.let { selectedLanguage ->
            analyticsRepository.trackLocalePreference(selectedLanguage)
        }

        // Icon loading and config collection both run on Dispatchers.Default and may run in
        // parallel.
        viewModelScope.launch(Dispatchers.Default) {
            TabBarIconLoader(this@MainActivityViewModel)
        }

        viewModelScope.launch(Dispatchers.Default) {
            ConfigFlowCollector(this@MainActivityViewModel)
        }

        // With no dispatcher given, this uses viewModelScope's main-thread dispatcher, so lock
        // status is observed on the main thread.
        viewModelScope.launch {
            LockStatusObserver(this@MainActivityViewModel)
        }
    }

    /**
     * Sets a new event that starts the main app.
     */
    fun clearEvent() {
        // Each call wraps a new BasketEvent, while the rest of the state is kept.
        mutableState.update { state: ViewState ->
            state.copy(startMainApp = BasketEvent(Unit))
        }
    }

}
