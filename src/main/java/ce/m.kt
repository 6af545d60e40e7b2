package ce

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme

/**
 * LabelText's restart block: calls LabelText again with the arguments it ran with (kind 0 after a
 * hidden theme, 1 after drawing; both restart the same way).
 */
class m(
    private val modifier: Modifier?, private val contentModifier: Modifier?, private val overflow: Int,
    private val maxLines: Int, private val text: String, private val theme: LabelTheme?,
    private val trailingContent: Function2<Composer, Int, Unit>?, private val leadingContent: Function2<Composer, Int, Unit>?,
    private val onClick: Function0<*>?, private val onLinkClicked: Function1<*, *>?, private val letterSpacing: Int,
    private val textAlign: q1.i_2?, private val isLoading: Boolean, private val onTextLayout: Function1<*, *>?,
    private val changed: Int, private val changed1: Int, private val defaults: Int, private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        LabelText(
            modifier, contentModifier, overflow, maxLines, text, theme, trailingContent, leadingContent, onClick,
            onLinkClicked, letterSpacing, textAlign, isLoading, onTextLayout, composer,
            k0.d_2.c0(changed or 1), k0.d_2.c0(changed1), defaults
        )
    }
}
