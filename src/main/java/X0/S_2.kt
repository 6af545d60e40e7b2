package X0

import androidx.compose.ui.text.AnnotatedString
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import java.util.Locale

/**
 * Callbacks of the app's text and pickers. Kind 15: a hyperlinked label's click at a character offset
 * (the label tags each link's range with the link type's name and keeps its payload; a click on a
 * tagged range hands the link (type and payload) to the label's onLinkClicked). Kind 17: a markets
 * country code's name in the screen's locale. Kind 18: a markets country pick (by the market's index)
 * becomes the selected market.
 */
class S_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            17 -> return Locale((second as Locale).language, value as String).getDisplayCountry(second)
            18 -> {
                val viewModel = first as MarketsConfigViewModel
                val state = viewModel._stateView.value
                viewModel._stateView.value = state.copy(userSelectedValue = state.possibleMarketsConfigList[value as Int])
                return Unit
            }
        }
        val text = first as AnnotatedString
        val offset = value as Int
        @Suppress("UNCHECKED_CAST")
        val onLinkClicked = second as Function1<LinkConfig, Unit>? ?: return Unit
        val annotation = text.getStringAnnotations(offset, offset).firstOrNull() ?: return Unit
        val type = LinkConfigType.entries.firstOrNull { it.toString() == annotation.tag } ?: return Unit
        onLinkClicked.invoke(LinkConfig(type, annotation.item))
        return Unit
    }
}
