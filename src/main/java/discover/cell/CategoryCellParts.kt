package discover.cell

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.support.TextBlock
import app.util2.AppHelpers
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListCellThemeImage

/** A category cell's image from its url in the cell theme's image size; a missing url draws nothing. */
@Composable
fun ListCellImage(modifier: Modifier, url: String?, contentScale: ContentScale, theme: ListCellThemeImage?) {
    if (url == null) return
    app.navbar.ListCellImage(modifier, url, true, contentScale, theme ?: ListCellThemeImage())
}

/**
 * The stacked category cell (kinds other than 0 of CategoryCellBody): the category's image above its name, each
 * placed by the constraint modifier it is given.
 */
@Composable
fun AppHelpers.CategoryImageAndLabel(
    imageModifier: Modifier, labelModifier: Modifier, category: Category, theme: ListCellTheme?,
) {
    category.image?.let { ListCellImage(imageModifier.fillMaxWidth(), it.url, ContentScale.Fit, theme?.image) }
    TextBlock(modifier = labelModifier, text = category.name, theme = theme?.label)
}
