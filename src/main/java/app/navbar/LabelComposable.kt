/*
 * Holds every argument of one TextBlock call and replays that call when invoked with a Composer.
 * This lets the same label be drawn again purely from the captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorravex.model.theme.base.LabelTheme
import app.ui.support.TextBlock

class LabelComposable(
    val modifier: Modifier?,
    val textModifier: Modifier,
    val maxLines: Int,
    val kerning: Int,
    val text: String,
    val theme: LabelTheme?,
    val leading: Function2<Composer, Int, Unit>?,
    val trailing: Function2<Composer, Int, Unit>?,
    val onClick: Function0<*>?,
    val onAction: Function1<*, *>?,
    val showLoading: Boolean,
    val textOverflow: Int,
    val textAlign: TextAlign?,
    val fillWidth: Boolean,
    val onTextLayout: Function1<*, *>?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored; only the stored masks and defaults reach TextBlock.
     */
    override fun invoke(composer: Composer, p2: Int) {
        // Bit 0, the force flag, is ORed into the first changed mask before updateChangedFlags
        // adjusts it. The second mask goes through updateChangedFlags without that bit, and
        // defaults is passed exactly as stored.
        TextBlock(
            modifier,
            textModifier,
            maxLines,
            kerning,
            text,
            theme,
            leading,
            trailing,
            onClick,
            onAction,
            showLoading,
            textOverflow,
            textAlign,
            fillWidth,
            onTextLayout,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }

}
