package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.android.feature.profile.settings.SettingsViewModel
import com.dorravex.model.theme.settings.SettingsTheme

// A separate file, so its JVM facade differs from the lowered form's (same JVM signature).

/** SettingsContent as source-form callers call it. */
@Composable
fun SettingsContent(modifier: Modifier, theme: SettingsTheme, viewModel: SettingsViewModel) {
    SettingsContent(modifier, theme, viewModel, currentComposer, 0)
}
