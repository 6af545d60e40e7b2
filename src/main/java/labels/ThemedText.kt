package labels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import components.TextBlock

/** A themed label that runs [onClick] when tapped. */
@Composable
fun ThemedText(text: String, theme: LabelTheme?, onClick: () -> Unit) = TextBlock(Modifier, text, theme, onClick, true)
