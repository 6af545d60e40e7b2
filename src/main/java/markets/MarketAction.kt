package markets

import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import java.util.Locale

/**
 * The markets screen's language picker callbacks: kind 0 names a language code in its own language, kind 1 makes
 * the selected market's language at the picked index its language.
 */
class MarketAction(private val viewModel: MarketsConfigViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as String).let { Locale(it).getDisplayLanguage(Locale(it)) }
        else -> {
            val current = viewModel._stateView.value
            val languages = current.userSelectedValue.languageCodes
            viewModel._stateView.value = current.copy(
                userSelectedValue = current.userSelectedValue.copy(defaultLanguageCode = languages[arg as Int]),
            )
        }
    }
}
