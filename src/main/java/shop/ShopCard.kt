/*
 * Draws a shop menu entry as a card. The border comes first, then the cell theme's background on a
 * rectangle. Inside, the entry's image sits above its centred title.
 */
package shop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import borders.applyBorder
import com.dorravex.model.config.ShopMenu
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import images.ThemedImage
import styling.StyledLabel

/** A shop menu entry as a card: on the cell theme's background and border, its image over its title. */
@Composable
fun ShopCard(modifier: Modifier, item: ShopMenu, cellTheme: ListCellTheme?, labelTheme: LabelTheme?) {
    // The border is applied before the wrapping call, which also receives the background colour
    // and a rectangle shape.
    Column(
        android.support.v4.media.session.b_2.o(
            modifier.applyBorder(cellTheme?.borderStyle), cellTheme?.backgroundColor, androidx.compose.ui.graphics.RectangleShape
        )
    ) {
        // The image fills the card's width, is cropped to fit, and has no content description.
        ThemedImage(Modifier.fillMaxWidth(), item.image, null, contentScale = ContentScale.Crop)
        // A missing title shows as empty text. A label theme that is passed in is used ahead of
        // the cell theme's own label.
        StyledLabel(Modifier.fillMaxWidth(), item.title ?: "", labelTheme ?: cellTheme?.label, centered = true)
    }
}
