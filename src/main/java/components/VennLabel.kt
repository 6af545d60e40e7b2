package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

/** A themed label, clickable when [onClick] (a () -> Unit) is given (TextBlock under the names the account details use). */
@Suppress("UNCHECKED_CAST")
@Composable
fun VennLabel(modifier: Modifier = Modifier, text: String, labelTheme: LabelTheme?, onClick: Any? = null) =
    TextBlock(modifier, text, labelTheme, onClick as (() -> Unit)?, true)
