package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import components.TextBlock

/** A themed text with no tap of its own (the modifier may carry one), dimmed by nothing; [enabled] as given. */
@Composable
fun ThemedText(modifier: Modifier, text: String, theme: LabelTheme?, enabled: Boolean = true) =
    TextBlock(modifier, text, theme, null, enabled)
