package ce

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme

/** TextBlock's restart block: calls TextBlock again with the arguments it ran with. */
class t_2(
    private val modifier: Modifier?, private val contentModifier: Modifier?, private val overflow: Int,
    private val maxLines: Int, private val text: String, private val theme: LabelTheme?,
    private val trailingContent: Function2<Composer, Int, Unit>?, private val leadingContent: Function2<Composer, Int, Unit>?,
    private val onClick: Function0<*>?, private val onLinkClicked: Function1<*, *>?, private val softWrap: Boolean,
    private val letterSpacing: Int, private val textAlign: q1.i_2?, private val isLoading: Boolean,
    private val onTextLayout: Function1<*, *>?, private val changed: Int, private val changed1: Int, private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        TextBlock(
            modifier, contentModifier, overflow, maxLines, text, theme, trailingContent, leadingContent, onClick,
            onLinkClicked, softWrap, letterSpacing, textAlign, isLoading, onTextLayout, composer,
            k0.d_2.c0(changed or 1), k0.d_2.c0(changed1), defaults
        )
    }
}
