package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.model.theme.base.LabelTheme

/** A styled (annotated) text in the label frame of [theme] (AnnotatedLabel). */
@Composable
fun TextBlock(modifier: Modifier = Modifier, text: AnnotatedString, theme: LabelTheme?) =
    AnnotatedLabel(modifier, 1, Int.MAX_VALUE, text, theme, null, null, null, true, currentComposer, 0, 0)
