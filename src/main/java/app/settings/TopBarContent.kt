package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens.SettingsBackIcon
import app.ui.compose.VennTopBar
import com.dorravex.model.theme.settings.SettingsTheme

@Composable
internal fun SettingsTopBar(host: SettingsFragment, theme: SettingsTheme) {
    // The back icon (SettingsBackIcon) sends navigation through the host fragment's router.
    VennTopBar(
        theme = theme,
        navigationIcon = { SettingsBackIcon(theme, host).invoke(this, currentComposer, 0) },
    ) {
        // The settings top bar has no actions
    }
}
