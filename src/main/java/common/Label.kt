package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

/**
 * A tag's themed label as the cell actions row (app.ui.util.ProductCellActions) calls it: components.Label. A label
 * theme has no selected form, so [selected] draws it alike.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Label(modifier: Modifier = Modifier, text: String?, theme: LabelTheme?, selected: Boolean) =
    components.Label(modifier, text = text, theme = theme)
