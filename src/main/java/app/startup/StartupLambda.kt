/*
 * Runs one startup action on a MainActivity, chosen by the integer id fixed at construction: 0
 * handles the deep link, 1 runs the first-install store selection, 2 reads a deep-link string
 * extra, and every other id returns the activity's view-model factory, store or creation extras.
 */
package app.startup

import com.dorravex.android.startup.MainActivity

class StartupLambda(
    private val activity: MainActivity,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                activity.handleDeepLink()
                Unit
            }
            1 -> firstInstallFlow()
            // Yields null when there is no intent, no extras, or the value is not a String.
            2 -> activity.intent?.extras?.get("DEEP_LINK_EXTRA") as? String
            // View model providers of the activity
            3, 6, 9 -> activity.defaultViewModelProviderFactory
            4, 7, 10 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }

    private fun firstInstallFlow(): Unit {
        val currencyViewModel = activity.currencyViewModel
        val vennConfig = currencyViewModel.vennConfig
        val localeSharedPreferences = currencyViewModel.localeSharedPreferences
        val vennSharedPreferences = currencyViewModel.vennSharedPreferences

        // A missing preference becomes an empty string, which is then used as the lookup key
        // below.
        val countryCode =
            localeSharedPreferences.sharedPreferences.getString("cloneStoreDetected", "").orEmpty().lowercase()
        val cloneStoreCode = vennConfig.config.countryMappings[countryCode]
        val defaultCloneStoreCode = vennConfig.config.countryMappings["default"]
        // The first non-default country whose mapping equals the default entry's value, or null if
        // there is none; it is saved as the selection in the first two branches.
        val storeKey = vennConfig.config.countryMappings.entries.firstOrNull {
            it.key != "default" && it.value == defaultCloneStoreCode
        }?.key

        if (cloneStoreCode == null) {
            vennSharedPreferences.setSelectedCloneStore(storeKey)
            activity.handleDeepLink()
        } else if (defaultCloneStoreCode == cloneStoreCode) {
            vennSharedPreferences.setSelectedCloneStore(storeKey)
            activity.handleDeepLink()
        } else if (localeSharedPreferences.countrySelected.isNullOrEmpty()) {
            activity.handleDeepLink()
        } else {
            val cloneStoreDetected =
                localeSharedPreferences.sharedPreferences.getString("cloneStoreDetected", "")?.lowercase() ?: ""
            vennSharedPreferences.setSelectedCloneStore(cloneStoreDetected)
            localeSharedPreferences.setStoreKeyOverride(cloneStoreCode)
            currencyViewModel.currencyHandler.refreshCurrency(vennConfig)
            activity.refreshMainContent()
        }

        return Unit
    }
}
