package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme

/** The themed text the booking form calls by this name (app.booking.BookingContent): TextBlock. */
@Composable
fun ComposeHelpers(modifier: Modifier = Modifier, text: String, theme: LabelTheme?, softWrap: Boolean = true) {
    TextBlock(modifier = modifier, text = text, theme = theme, softWrap = softWrap)
}
