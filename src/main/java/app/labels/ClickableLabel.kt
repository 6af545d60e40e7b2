package app.labels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import components.TextBlock
import runtime.callComposable

/** Written gap (in no file): [text] in its label theme; a tap runs [onClick]. */
fun ClickableLabel(theme: LabelTheme, text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) { TextBlock(Modifier, text, theme, onClick, true) }
