/*
 * Clears the cached store configurations and refreshes them through the view model's locale
 * provider, suspending until that call returns.
 */
package feature.profile.marketsconfig

import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel

class FetchMarketsConfigCoroutine(private val viewModel: MarketsConfigViewModel) {

    suspend operator fun invoke() {
        viewModel.localeProvider.storeConfigRepository.clearCacheAndRefreshStoreConfigs()
    }
}
