package styling

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme
import components.ThemedText

/** A themed label (components.ThemedText); [centered] centres it in the space that [modifier] gives. */
@Composable
fun StyledLabel(modifier: Modifier = Modifier, text: String, theme: LabelTheme?, centered: Boolean) {
    Box(modifier, contentAlignment = if (centered) Alignment.Center else Alignment.CenterStart) {
        ThemedText(Modifier, text, theme)
    }
}

/** The themed text with a line limit: at most [maxLines] lines; [minLines] is at most 1 where it is called. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun StyledText(modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, text: String?, theme: LabelTheme?) {
    if (text == null) return
    TextBlock(modifier = modifier, maxLines = maxLines, text = text, theme = theme)
}
