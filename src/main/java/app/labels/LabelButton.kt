package app.labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import components.TextBlock

/** A tappable label: [text] drawn as its label theme says; a tap runs [onClick]. */
@Composable
fun LabelButton(text: String, theme: LabelTheme?, onClick: () -> Unit) =
    TextBlock(Modifier, text, theme, onClick, true)
