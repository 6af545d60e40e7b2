package com.dorravex.android.startup

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.VennAnalyticsTracker
import app.startup.ConfigFlowCollector
import app.startup.LockStatusObserver
import app.startup.ModelStartCoroutine
import app.startup.StartupSettingsLoader
import app.startup.TabBarIconLoader
import app.deeplink.StartDestination
import timber.log.Timber
import app.startup.ViewState
import app.bridge.AppCoordinator
import app.bridge.ReportingHelper
import app.core2.PushNotificationManager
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
class MainActivityViewModel(
    val applicationContext: Context,
    val vennConfig: VennConfig,
    resourceProvider: ResourceProvider,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: EncryptedCustomerStore,
    localeUtil: StoreLocationManager,
    val localeSharedPreferences: LocaleSharedPreferences,
    automaticPushNotificationService: PushNotificationScheduler,
    val vennEndpoint: BookingService,
    val lockScreenManager: LockHeaderRepository,
    private val cachedDataClearer: AppCoordinator,
    analyticsRepository: VennAnalyticsTracker,
    private val onBoardingNavigation: OnBoardingNavigator,
    val customerRepository: AccountSessionManager,
    val merchandisingService: ReportingHelper,
) : ViewModel() {

    /**
     * Mutable state holder for UI state.
     */
    val mutableState =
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
            TabBarIconLoader(this@MainActivityViewModel).run(this)
        }

        viewModelScope.launch(Dispatchers.Default) {
            ConfigFlowCollector(this@MainActivityViewModel).run()
        }

        // With no dispatcher given, this uses viewModelScope's main-thread dispatcher, so lock
        // status is observed on the main thread.
        viewModelScope.launch {
            LockStatusObserver(this@MainActivityViewModel).run()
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

    /** True once the start-up processes have run; MainActivity handles the launch deep link then. */
    val startupCompleted = MutableStateFlow(false)

    /** Changes the UI state in one step. */
    fun updateState(change: (ViewState) -> ViewState) {
        mutableState.update(change)
    }

    /**
     * Loads the merchandising settings, then marks start-up as complete. A failed load still
     * completes start-up, so the app does not stay on its first frame.
     */
    fun runStartupProcesses() {
        viewModelScope.launch {
            try {
                StartupSettingsLoader(this@MainActivityViewModel).run()
            } catch (e: Exception) {
                Timber.e(e)
            }
            startupCompleted.value = true
        }
    }

    /** The currency is set: the lock, consent and start-up flows waiting for it go on. */
    fun onCurrencyChanged() {
        mutableState.update { it.copy(currencyIsReady = true) }
    }

    /**
     * Picks the first screen when the app was not opened by a deep link: the onboarding steps of the
     * config that still apply, otherwise the home tab.
     */
    fun navigateToInitialScreen() {
        // Picked once: the start-up flow and the finished start-up both hand the launch on
        // (handleDeepLink), and a second pick would set the tab bar up again.
        if (!firstLaunch) return
        onBoardingNavigation.filterNavigation()
        val destination =
            if (onBoardingNavigation.hasNextNavigation()) StartDestination.OnBoarding
            else StartDestination.Home
        firstLaunch = false
        mutableState.update { it.copy(startDestination = BasketEvent(destination)) }
    }

    /** Back in the foreground: the signed-in customer's session is refreshed (or cleared when its login expired). */
    fun refreshOnResume() {
        viewModelScope.launch { ModelStartCoroutine(this@MainActivityViewModel) }
    }

    /** Registers the device for push messages once notifications are allowed. */
    val pushNotificationManager = PushNotificationManager(applicationContext)

    /** Stand-in: single sign-on is a service not served here and InfoConfig has no config for it, so nothing starts. */
    fun initSSO() {}

    /** Stand-in: the Zendesk chat SDK is not served here and InfoConfig has no config for it, so nothing starts. */
    fun initZendesk() {}

    /** Stand-in: the Freshchat SDK is not served here and InfoConfig has no config for it, so nothing starts. */
    fun initFreshChat() {}

    /** No extra start-up action: nothing in the tree sets one. */
    fun getExtraStartUpAction(): Any? = null

    /** The signed-in customer's session. */
    val accountManager: AccountSessionManager
        get() = customerRepository

    /** Clears the session's cached data (MainActivity.resetSession, before the app restarts). */
    val sessionManager: AppCoordinator
        get() = cachedDataClearer

}
