/*
 * Draws the settings screen in a full-size Scaffold with SettingsTopBar on top.
 * VennStyles.getTheme resolves a theme and style from the app's settings theme, its info config
 * and ScreenConfigurations.Settings. The ordinal of that style picks the body: either the markets
 * configuration screen or SettingsContent with the host's settings view model.
 */
package app.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.marketsconfig.MarketsConfigScreen

import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.settings.SettingsTheme

@Composable
internal fun SettingsScreen(host: SettingsFragment) {
    val themeStyle = VennStyles.getTheme(
        host.themeFactory.appTheme.settingsTheme,
        host.themeFactory.infoConfig,
        ScreenConfigurations.Settings,
    )
    // With no resolved theme, a default SettingsTheme is used, and the top bar and SettingsContent
    // both get this value.
    val screenTheme = themeStyle.theme ?: SettingsTheme()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SettingsTopBar(host, screenTheme) },
    ) {
        when (themeStyle.style.ordinal) {
            // Style 18 shows the markets configuration screen
            18 -> {
                // A second lookup against the markets-config theme and
                // ScreenConfigurations.MarketsConfig; its theme goes to MarketsConfigScreen as is,
                // with no default fallback.
                val marketsTheme = VennStyles.getTheme(
                    host.themeFactory.appTheme.marketsConfigTheme,
                    host.themeFactory.infoConfig,
                    ScreenConfigurations.MarketsConfig,
                ).theme
                MarketsConfigScreen(marketsTheme, host.marketsViewModel)
            }
            else -> SettingsContent(Modifier.fillMaxSize(), screenTheme, host.settingsViewModel)
        }
    }
}
