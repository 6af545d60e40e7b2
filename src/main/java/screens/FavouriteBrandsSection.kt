package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import bramelor.BrameLorContentLambda
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrameLorTheme

/** The favourite brands row (the brands screen's brameLor): a tapped brand opens, its heart toggles the favourite. */
@Composable
fun FavouriteBrandsSection(
    brands: List<BrandItem>,
    theme: BrameLorTheme?,
    modifier: Modifier?,
    onBrandClick: (BrandItem) -> Unit,
    onFavouriteClick: (BrandItem) -> Unit,
) {
    if (theme == null || brands.isEmpty()) return
    BrameLorContentLambda(modifier ?: Modifier, theme, onBrandClick, onFavouriteClick, brands, 0).invoke(currentComposer, 0)
}
