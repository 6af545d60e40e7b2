/*
 * Draws the home screen's chat button as a LabelText styled by the homepage theme's chat button
 * style, with that style's text alignment set to centre.
 */
package home

import androidx.compose.foundation.layout.n
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelAlignment
import io.sentry.config.M
import locals.LocalThemeConfig

@Composable
fun ChatButton(onButtonClick: () -> Unit) {
    // With no homepage theme or no chat style, the style passed is null.
    val theme = LocalThemeConfig.current.homepageTheme
    
    LabelText(
        Modifier.n(56.dp).M(onButtonClick), null, 0, 0, "",
        theme?.chatButton?.copy(
            textAlignment = LabelAlignment.Center
        ),
        null, null, null, null, 0, null, false, null, currentComposer, 0, 0, 0x3FCE
    )
}
