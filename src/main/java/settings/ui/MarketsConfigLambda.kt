/*
 * Adapts a MarketsConfigViewModel to a String-to-Any function: kind 0 returns a language code's
 * display name, and any other kind stores the code as the selected language and returns Unit.
 */
package settings.ui

import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import kotlinx.coroutines.flow.update
import java.util.Locale

class MarketsConfigLambda(
    private val viewModel: MarketsConfigViewModel,
    private val kind: Int,
) : Function1<String, Any> {
    override fun invoke(p1: String): Any =
        when (kind) {
            0 -> viewModel.displayLanguage(p1)
            else -> viewModel.selectLanguage(p1)
        }
}

private fun MarketsConfigViewModel.selectLanguage(p1: String): Unit =
    p1.let {
        // Replaces the whole languageCodes list, so after this call the code is the only selected
        // language.
        _stateView.update { marketState ->
            marketState.copy(userSelectedValue = marketState.userSelectedValue.copy(languageCodes = listOf(it)))
        }
    }

private fun MarketsConfigViewModel.displayLanguage(p1: String): String =
    p1.let {
        val currentCountry = stateView.value.userSelectedValue.countryCode
        // The name is rendered for the code plus the currently selected country, so "fr" with
        // country "CA" is named in fr-CA, giving "français".
        Locale.forLanguageTag("$it-$currentCountry").let { i18nLocale -> Locale(it).getDisplayLanguage(i18nLocale) }
    }
