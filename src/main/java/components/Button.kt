package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

/** A themed text button (TextBlock); the caller's modifier takes the clicks. */
@Composable
fun Button(modifier: Modifier = Modifier, text: String, theme: LabelTheme?, enabled: Boolean = true) =
    TextBlock(modifier, text, theme, null, enabled)
