package dd

import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.config.MarketsConfigTheme
import settings.ui.ComposeContentLambda

/** MarketsConfigScreen's restart block (the settings restart lambda's kind 0). */
fun b_2(theme: MarketsConfigTheme?, viewModel: MarketsConfigViewModel, changed: Int, kind: Int) = ComposeContentLambda(theme, viewModel, changed, kind)
