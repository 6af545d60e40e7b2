package app.ui.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.theme.base.LabelTheme

/** A one-label line: [text] in the style of [labelTheme]. */
@Composable
fun showErrorLabel(modifier: Modifier, text: String, labelTheme: LabelTheme?) =
    TextBlock(modifier = modifier, text = text, theme = labelTheme)
