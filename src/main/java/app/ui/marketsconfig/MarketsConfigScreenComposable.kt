package app.ui.marketsconfig

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.config.MarketsConfigTheme

// A separate file, so its JVM facade differs from the lowered form's (same JVM signature).

/** MarketsConfigScreen as source-form callers call it. */
@Composable
fun MarketsConfigScreen(theme: MarketsConfigTheme?, viewModel: MarketsConfigViewModel) {
    MarketsConfigScreen(theme, viewModel, currentComposer, 0)
}
