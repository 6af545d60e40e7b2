/*
 * Draws one discover category either as an image tile with its name centered over the picture, or
 * as a plain clickable name followed by an optional separator. Which form appears depends on the
 * category image's URL, and both forms call the same onClick wrapper.
 */
package discover.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import app.navbar.ThemedImageLabel
import app.ui.support.TextBlock
import io.sentry.config.withClickAction
import com.dorravex.model.api.Category
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import products.CategoryClickAction

@Composable
fun CategoryListItem(
    modifier: Modifier,
    discoverMenuItem: Category,
    theme: ListCellTheme?,
    listTheme: ListTheme?,
    separatorTheme: ListSeparatorTheme?,
    onClick: CategoryClickAction,
) {

    val image = discoverMenuItem.image
    // The wrapper is rebuilt only when a different onClick arrives, so the click modifiers see a
    // stable lambda across recompositions.
    val onClickRemembered = remember(onClick) {
        {
            onClick()
        }
    }
    // A null image, a null URL or an empty URL all fall to the text form; the caller's modifier is
    // used only in the tile form.
    if ((image != null) && (image.url != null) && (image.url?.isNotEmpty() == true)) {
        val imageModifier = modifier
            .withBackground(background = theme?.backgroundColor, borderStyle = theme?.borderStyle)
            .fillMaxWidth()
            .withShadow(elevation = theme?.elevation ?: 0, shape = null)
            .withClickAction(onClick = onClickRemembered)
        Box(modifier = imageModifier, contentAlignment = Alignment.Center) {

            ThemedImageLabel(
                modifier = Modifier.fillMaxWidth(),
                url = discoverMenuItem.image!!.url,
                theme = ImageTheme(
                    width = theme?.image?.width,
                    heightMultiplier = theme?.image?.heightMultiplier
                ),
                contentScale = ContentScale.Crop
            )
            // Placed after the image in the Box, so it draws on top; the sub-label style is used
            // if set, else the list theme's cell label.
            TextBlock(
                text = discoverMenuItem.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                theme = theme?.subLabel ?: listTheme?.cell?.label,
                textAlign = TextAlign.Center
            )
        }
    } else {
        TextBlock(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClickRemembered),
            text = discoverMenuItem.name,
            theme = theme?.subLabel ?: listTheme?.cell?.label
        )
        // Only the text form gets a separator, and only when a separator theme is given.
        separatorTheme?.let { ListSeparatorView(theme = it) }
    }
}
