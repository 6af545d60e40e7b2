package productcell3

import androidx.compose.runtime.Composable
import B.UiHelpers
import com.dorravex.model.theme.base.LabelTheme

/** The themed text block (app.ui.support.TextBlock) under the object name this package's price section calls it by. */
@Suppress("UnusedReceiverParameter")
@Composable
fun UiHelpers.TextBlock(text: String, theme: LabelTheme?, softWrap: Boolean) =
    app.ui.support.TextBlock(text = text, theme = theme, softWrap = softWrap)
