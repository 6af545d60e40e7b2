/*
 * Applies a freshly fetched info config to the splash view model. It may first log out an
 * unfinished OTP session, then stores the config, refreshes currency state and reports loading as
 * done. Finally it watches splash visibility to trigger a single booking refresh.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class InfoConfigHandler(
    private val viewModel: SplashActivityViewModel,
) {

    suspend fun handle(infoConfig: InfoConfig) {
        // Logout runs only when an OTP theme exists, OTP login is enabled, and that login has not
        // yet succeeded.
        if (viewModel.vennConfig.themeConfig().otpTheme.isNotEmpty() &&
            !(viewModel.vennSharedPreferences as AppPreferences).preferences.getBoolean("otpLoginSuccess", false) &&
            viewModel.vennSharedPreferences.preferences.getBoolean("isUseOtpLogin", false)
        ) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.cachedDataClearer.logoutSuspend()
            }
        }

        Timber.i("Saving info config to memory")
        viewModel.vennConfig.infoConfig = (infoConfig)
        viewModel.currencyHandler.updateState(viewModel.vennConfig)
        // The store config is in place: the start-up succeeded, and the splash goes on with the launch.
        @Suppress("UNCHECKED_CAST")
        (LoadingStateUpdater(viewModel, null) as suspend (Boolean) -> Unit)(true)

        // collect suspends for as long as splashVisible keeps emitting, so handle does not return
        // before that flow completes.
        withContext(Dispatchers.IO) {
            viewModel.splashVisible
                .collect { splashLoading ->
                    if (!splashLoading && !viewModel.isBookingRefreshed.getAndSet(true) && !viewModel.vennConfig.infoConfig.fitBoxEnv.isNullOrBlank()) {
                        viewModel.refreshBookings(viewModel.viewModelScope)
                    }
                }
        }
    }
}
