@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dd

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.marketsconfig.MarketsConfigScreen
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.config.MarketsConfigTheme

/** MarketsConfigScreen's restart block. */
class b_2(
    private val theme: MarketsConfigTheme?,
    private val viewModel: MarketsConfigViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        MarketsConfigScreen(theme, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
