package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

/** The themed label of the merged ComposeHelpers, as app.basket.ui.BasketScreenContent imports it under that name. */
object ComposeHelpersLabel {
    /** [text] in the label [theme] (ComposeHelpers' themed text). */
    @Composable
    fun label(text: String, theme: LabelTheme?) = ComposeHelpers(Modifier, text, theme)
}
