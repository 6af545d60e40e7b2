package app.settings

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import preferences.PreferenceWriter

/**
 * The settings screen's spinner listener: kind 2 (the default) switches the store country, 1 the
 * language, 0 the currency. The Spinner's first callback comes from its first layout (the preset
 * selection), not the user, and is skipped; a code equal to the current one changes nothing.
 */
class ActionType2(
    val codes: List<String>,
    val fragment: SettingsFragment2,
    val titles: List<String>,
    val kind: Int = 2,
) : AdapterView.OnItemSelectedListener {

    private var layoutCallbackSeen = false

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (!layoutCallbackSeen) {
            layoutCallbackSeen = true
            return
        }
        val code = codes.getOrNull(position) ?: return
        when (kind) {
            0 -> if (code != fragment.currencySelectedService.getCurrencyCode2()) {
                fragment.languageSelectedService.setCurrencyCodeSelected(code)
            }
            1 -> if (code != fragment.localeUtil.getSelectedLanguage()) {
                PreferenceWriter.putString(fragment.localeUtil.localeSharedPreferences.prefs, "languageSelected", code)
            }
            else -> if (code != fragment.localeUtil.getStoreLocation()) {
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.localeUtil.switchToCountry(code) }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
