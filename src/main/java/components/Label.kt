package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme

/** A themed label (app.ui.support.LabelText) for a text that may be absent: a null text draws nothing. */
@Composable
fun Label(
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    text: String?,
    theme: LabelTheme?,
) {
    if (text != null) LabelText(modifier, overflow = overflow, maxLines = maxLines, text = text, theme = theme)
}
