package messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme

/** The basket's message line: [text] in the style of [theme]; [onClick], when given, runs on a tap. */
@Composable
fun BasketMessageText(modifier: Modifier, theme: LabelTheme?, text: String?, onClick: (() -> Unit)?) =
    TextBlock(modifier = modifier, text = text ?: "", theme = theme, onClick = onClick)
