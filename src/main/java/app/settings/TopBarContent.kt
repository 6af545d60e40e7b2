package app.settings

import androidx.compose.runtime.Composable
import app.ui.compose.VennTopBar
import com.dorravex.model.theme.settings.SettingsTheme

@Composable
internal fun SettingsTopBar(host: SettingsFragment, theme: SettingsTheme) {
    // The back arrow sends navigation through the host fragment's router.
    VennTopBar(
        theme = theme,
        onBackClick = { host.router.goBack() },
    ) {
        // The settings top bar has no actions
    }
}
