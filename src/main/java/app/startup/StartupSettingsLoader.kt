/*
 * Loads merchandising settings at startup by suspending on the merchandising service's
 * loadSettings.
 */
package app.startup

import app.bridge.loadSettings
import com.dorravex.android.startup.MainActivityViewModel

class StartupSettingsLoader(private val viewModel: MainActivityViewModel) {

    suspend fun run() {
        viewModel.merchandisingService.loadSettings()
    }
}
