/*
 * Renders the story's products button label, swapping the button image's url for the given url
 * while keeping the rest of its theme. A missing button gives empty text and a null theme.
 */
package app.occasions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.ui.support.LabelText as ThemedLabel

import com.dorravex.model.theme.story.StoryTheme

@Composable
fun ProductsButtonContent(theme: StoryTheme, url: String?) {
    ThemedLabel(
        modifier = Modifier,
        text = theme.productsButton?.text.orEmpty(),
        theme = theme.productsButton?.let { button ->
            button.copy(image = theme.productsButton?.image?.copy(url = url))
        },
    )
}
