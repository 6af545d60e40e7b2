/*
 * Decides whether onboarding has another step: filterNavigation keeps the configured steps that
 * still apply, and hasNextNavigation checks that list for a step after currentIndex, which nothing
 * here moves.
 */
package app.deeplink

import app.prefs.EncryptedCustomerStore
import com.dorravex.model.config.OnBoardNavigation
import pricing.VennConfig
import pricing.VennSharedPreferences

class OnBoardingNavigator(
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    private val shopifySharedPreferences: EncryptedCustomerStore
) {
    /**
     * -1 means no step has been shown yet, so the first check asks whether 0 is below the list
     * size.
     */
    var currentIndex = -1
    lateinit var filteredNavigationList: List<OnBoardNavigation>

    fun hasNextNavigation(): Boolean {
        val data = vennConfig.config.onBoardNavigation
        if (!data.isNullOrEmpty()) {
            // Reaching this needs filterNavigation to have run first, as the lateinit list is
            // otherwise unset and throws.
            return currentIndex + 1 < filteredNavigationList.size
        }
        return false
    }

    /** The config's steps that still apply: the notifications step until it is managed, the start step while signed out. */
    fun filterNavigation() {
        filteredNavigationList = vennConfig.config.onBoardNavigation.orEmpty().filter {
            when (it) {
                OnBoardNavigation.NOTIFICATIONS -> !vennSharedPreferences.notificationsManaged
                OnBoardNavigation.START -> !shopifySharedPreferences.hasAccessToken()
                else -> true
            }
        }
    }

}
