package B

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme

/** A section header: the text in the header label's theme. */
@Composable
fun HeaderLayout(modifier: Modifier = Modifier, text: String, labelTheme: LabelTheme?) =
    TextBlock(modifier = modifier, text = text, theme = labelTheme)

/** A themed label. */
@Composable
fun LLabel(modifier: Modifier = Modifier, text: String, labelTheme: LabelTheme?) =
    TextBlock(modifier = modifier, text = text, theme = labelTheme)
