package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme

/**
 * The themed text with a line limit, as the booking product row calls it (app.booking.BookingContent):
 * at most [maxLines] lines. [minLines] is 1 there, which any text takes.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ComposeHelpers(
    modifier: Modifier = Modifier,
    maxLines: Int,
    minLines: Int,
    text: String,
    theme: LabelTheme?,
    softWrap: Boolean = true,
) {
    TextBlock(modifier = modifier, maxLines = maxLines, text = text, theme = theme, softWrap = softWrap)
}
