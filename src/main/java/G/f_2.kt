/*
 * Builds the content of the markets screen's language dropdown. Each draw creates a click handler
 * and a label function and hands them, with the language list, to MarketsDropdown; a pick writes
 * straight into the view model's _stateView.
 */
package G

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.marketsconfig.MarketsDropdown
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.theme.settings.SettingsThemeItem
import feature.profile.marketsconfig.MarketsConfigState
import java.util.Locale

/**
 * The markets screen's language picker (kind 18, the content of its AnimatedVisibility): the selected
 * market's languages, each named in its own language; a pick becomes the selected market's language.
 */
class f_2(
    private val theme: SettingsThemeItem,
    private val languages: List<String>,
    private val state: MarketsConfigState,
    private val viewModel: MarketsConfigViewModel,
    private val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The scope and the incoming flags are unused; the dropdown always gets the fixed flags 4166.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The index picks from languages, so an out-of-range index throws. The new state is a copy
        // of the value read just before, with only defaultLanguageCode replaced.
        val onItemClicked: (Int) -> Unit = { index ->
            val current = viewModel._stateView.value
            viewModel._stateView.value = current.copy(
                userSelectedValue = current.userSelectedValue.copy(defaultLanguageCode = languages[index]),
            )
        }
        // Each code is named in its own locale, so "de" gives that language's own name rather than
        // the device's.
        val labelForItem: (String) -> String = { code -> Locale(code).getDisplayLanguage(Locale(code)) }
        // A null label text becomes an empty string. The selected code is read from state, not
        // from the view model's latest value.
        MarketsDropdown(
            Modifier.fillMaxWidth(), theme, theme.label.text ?: "", ArrayList<Any?>(languages),
            state.userSelectedValue.defaultLanguageCode, labelForItem, onItemClicked, composer, 4166,
        )
    }
}
