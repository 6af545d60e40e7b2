package layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import fonts.Typefaces

/**
 * One label of the double label module: the theme's text drawn in the theme's style by LabelText
 * (which resolves the theme's font itself), clickable when onClick is given.
 */
@Composable
fun LoyaltyPointsLabel(modifier: Modifier, theme: LabelTheme, typefaces: Typefaces, onClick: (() -> Unit)?) {
    LabelText(modifier = modifier, text = theme.text ?: "", theme = theme, onClick = onClick)
}
