/*
 * Preloads tab bar icons at startup. It launches loads of each item's default and selected icon
 * URLs in the given scope, adds the config's asset preload jobs and suspends until all of them
 * finish.
 */
package app.startup

import app.core2.ConfigProvider
import app.image.loadImageUrl
import com.dorravex.android.startup.MainActivityViewModel
import app.core2.preloadAssets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll

class TabBarIconLoader(private val viewModel: MainActivityViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val context = viewModel.applicationContext
        // Without tab bar items nothing is loaded, not even the config assets.
        val items = viewModel.vennConfig.config.vennTabBarItems ?: return

        val iconJobs = items.flatMap { item ->
            listOf(
                scope.loadImageUrl(item.iconImages?.defaultImageUrl, context),
                scope.loadImageUrl(item.iconImages?.selectedImageUrl, context)
            )
        }

        // Requires vennConfig to be a ConfigProvider; any other implementation throws
        // ClassCastException.
        (iconJobs + (viewModel.vennConfig as ConfigProvider).preloadAssets(context)).joinAll()
    }
}
