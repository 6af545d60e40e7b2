/*
 * Draws one row for the brands screen. The row fills the width and takes its height and padding
 * from the theme's list cell. It holds an optional image, then the name in the free width, then a
 * heart with its own tap target. The row's tap and the heart's tap go to two separate callbacks,
 * both given the same brand.
 */
package brandcells

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.support.LabelText
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrameLorTheme
import images.StyledImage
import modifiers.applyPadding

/**
 * A favourite brand's cell: the brand's image and name (a tap hands the brand to [onItemClick]), then the favourite
 * heart, filled while the brand is a favourite (a tap hands the brand to [onFavouriteIconClicked]).
 */
@Composable
fun FavouriteBrandCellContent(
    theme: BrameLorTheme?,
    onItemClick: (BrandItem) -> Unit,
    brand: BrandItem,
    onFavouriteIconClicked: (BrandItem) -> Unit,
) {
    // Null when the theme, its list or its cell is missing; every later cell lookup then falls
    // back.
    val cell = theme?.list?.cell
    // Height falls back from the cell's height to the theme's height to 64 dp, so a theme with no
    // list but a height of 72 gives 72 dp.
    Row(
        modifier = Modifier.fillMaxWidth().height((cell?.height ?: theme?.height ?: 64).dp)
            .clickable { onItemClick(brand) }.applyPadding(cell?.padding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty image string skips the image, so the name starts at the row's start edge.
        if (brand.image.isNotEmpty()) {
            StyledImage(Modifier.size(48.dp), brand.image, theme?.image)
        }
        // Weight 1 gives the name all width left after the image and the 24 dp heart, pushing the
        // heart to the end.
        Row(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            LabelText(text = brand.name, theme = cell?.label)
        }
        // The heart's clickable sits inside the row's, so a tap on the heart goes to the favourite
        // callback rather than the row's.
        Image(
            painter = painterResource(if (brand.isFavourite) 2131231831 else 2131231834),
            contentDescription = null,
            modifier = Modifier.size(24.dp).clickable { onFavouriteIconClicked(brand) },
        )
    }
}
