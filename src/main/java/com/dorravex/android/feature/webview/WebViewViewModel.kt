package com.dorravex.android.feature.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import app.category.CategoryRepository
import com.dorravex.model.api.login.EmailLoginData
import app.customer.AccountSessionManager
import io.sentry.internal.debugmeta.ConstraintHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import modules.ModuleRepository
import pricing.VennSharedPreferences
import app.prefs.EncryptedCustomerStore
import weblogin.ComposeDestination
import app.webview.EmailLoginCollector
import app.webview.EmailLoginWebViewState

/**
 * ViewModel holding the state and navigation events of the email login web view.
 */
class WebViewViewModel(
    @JvmField val pageService: ModuleRepository,
    @JvmField val basketRepository: BasketRepository,
    val categoriesService: CategoryRepository,
    val customerRepository: AccountSessionManager,
    @JvmField val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: EncryptedCustomerStore,
    val constants: ConstraintHelper,
) : ViewModel() {

    /**
     * Starts with nothing loaded and no login result; resetState returns to this same value.
     */
    @JvmField val mutableState =
        MutableStateFlow(EmailLoginWebViewState(false, null, null))
    val state: StateFlow<EmailLoginWebViewState> = mutableState

    /**
     * The replay slot of one lets the init emission succeed with no collector, and every collector
     * that subscribes later still receives the most recent destination.
     */
    @JvmField val eventChannel = MutableSharedFlow<Any>(replay = 1)
    val events = eventChannel

    companion object {
        /**
         * Handles email login event.
         *
         * - Marks the login as not successful when no login data is given.
         * - Otherwise stores the login data and marks the state as loading.
         */
        @JvmStatic
        fun handleEmailLogin(model: WebViewViewModel, data: EmailLoginData?) {
            // Only the success flag changes here; the loading flag and init data keep their
            // current values.
            if (data == null) {
                model.mutableState.update { it.copy(isLoginSuccess = false) }
            } else {
                // The collector is posted to the main thread, so it runs after the save and the
                // loading update below (else a fast answer left the loading flag set).
                model.viewModelScope.launch(Dispatchers.Main) {
                    EmailLoginCollector(
                        loginData = data,
                        viewModel = model
                    )(this)
                }
                // This save and the loading update run on the caller's thread before this function
                // returns.
                model.customerRepository.saveUserLoginData(data)
                // Clearing initData together with setting loading means the view shows the loading
                // state rather than the previous page data.
                model.mutableState.update {
                    it.copy(isLoading = true, initData = null)
                }
            }
        }
    }

    /**
     * Emits initial navigation event once.
     */
    init {
        // tryEmit cannot fail here because the replay buffer takes the value without a subscriber.
        eventChannel.tryEmit(ComposeDestination.AllModuleScreen)
    }

    /**
     * Resets WebView state after state consumption.
     */
    fun resetState() {
        mutableState.update {
            EmailLoginWebViewState(false, null, null)
        }
    }
}
