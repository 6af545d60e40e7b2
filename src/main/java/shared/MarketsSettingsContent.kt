package shared

import androidx.compose.runtime.Composer
import app.ui.marketsconfig.MarketsConfigScreen
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.config.MarketsConfigTheme

/** The markets settings screen: the lowered [MarketsConfigScreen] under the name the settings restart lambda imports. */
fun MarketsSettingsContent(theme: MarketsConfigTheme?, viewModel: MarketsConfigViewModel, composer: Composer?, changed: Int) =
    MarketsConfigScreen(theme, viewModel, composer, changed)
