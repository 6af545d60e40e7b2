package Zc

import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import feature.profile.marketsconfig.EmitConfigStateCoroutine
import feature.profile.marketsconfig.EmitSelectionCoroutine
import feature.profile.marketsconfig.FetchMarketsConfigCoroutine
import kotlinx.coroutines.launch
import preferences.PreferenceWriter

/**
 * The markets screen's save (kind 21). A selected market that differs from the stored country,
 * currency or language is stored (with its store key), the cached store config dropped
 * (FetchMarketsConfigCoroutine, so the new store's config is fetched) and LoadConfigEvent sent (the app
 * restarts on it); an unchanged one sends SelectionEvent (the screen closes).
 */
class e_2(private val viewModel: MarketsConfigViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val selected = viewModel.stateView.value.userSelectedValue
        val changed = !selected.countryCode.equals(viewModel.resolveCountryCode(), ignoreCase = true) ||
            !selected.currencyCode.equals(viewModel.resolveCurrencyCode(), ignoreCase = true) ||
            selected.defaultLanguageCode != viewModel.resolveLanguage()
        if (changed) {
            val localeStore = viewModel.localeSharedPreferences as LocaleStore
            localeStore.setStoreKeyOverride(selected.storeKey)
            localeStore.setCountrySelected(selected.countryCode.uppercase())
            (viewModel.vennSharedPreferences as AppPreferences).setCurrencyCodeSelected(selected.currencyCode)
            PreferenceWriter.putString(localeStore.prefs, "languageSelected", selected.defaultLanguageCode)
        }
        viewModel.viewModelScope.launch {
            if (changed) FetchMarketsConfigCoroutine(viewModel)()
            if (changed) EmitConfigStateCoroutine(viewModel)() else EmitSelectionCoroutine(viewModel)()
        }
    }
}
