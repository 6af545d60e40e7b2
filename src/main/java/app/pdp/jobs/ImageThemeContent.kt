/*
 * Shows a themed image label inside animated content, taking its padding, URL and theme from one
 * ImageTheme; a null theme passes null for all three, and onLoad does nothing.
 */
package app.pdp.jobs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import modifiers.themePadding as withPadding
import app.navbar.ThemedImageLabel
import com.dorravex.model.theme.base.ImageTheme

object ImageThemeContent {
    @Composable
    operator fun AnimatedContentScope.invoke(theme: ImageTheme?) {
        ThemedImageLabel(
            Modifier.withPadding(theme?.padding),
            theme?.url,
            theme = theme,
            onLoad = {},
        )
    }
}
