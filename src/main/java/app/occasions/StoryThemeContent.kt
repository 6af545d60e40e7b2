/*
 * For which 0 or 2, shows the theme's default collection link image, with an empty url when it is
 * missing. For any other value, shows the products button label, with empty text when it is
 * absent.
 */
package app.occasions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.navbar.ThemedImage
import app.ui.support.LabelText as ThemedLabel

import com.dorravex.model.theme.story.StoryTheme

@Composable
fun StoryThemeContent(theme: StoryTheme, which: Int) {
    when (which) {
        0, 2 -> ThemedImage(
            imageUrl = theme.defaultCollectionLinkImage.orEmpty(),
        )
        else -> ThemedLabel(
            modifier = Modifier,
            text = theme.productsButton?.text.orEmpty(),
            theme = theme.productsButton,
        )
    }
}
