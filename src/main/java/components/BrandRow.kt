package components

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import blog.BlogTagHandler
import bramelor.BrameLorLambda
import bramelor.BrandItemContent
import brands.BrandClickHandler
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrameLorTheme
import runtime.callComposable

/**
 * The favourites row: a lazy row of the theme's height (BrameLorLambda kind 0) holding the header card (kind 1),
 * then one BrandItemContent cell per brand ([onItemClick] opens it, [navigator] toggles its heart).
 */
fun BrandComponents.BrandListRowContent(
    changed: Int,
    navigator: BlogTagHandler?,
    onItemClick: BrandClickHandler?,
    composer: Composer,
    modifier: Modifier,
    theme: BrameLorTheme,
    brands: List<BrandItem>,
) = callComposable(composer, changed) {
    LazyRow(BrameLorLambda(theme, 0).invoke(modifier, currentComposer, 0) as Modifier) {
        item { BrameLorLambda(theme, 1).invoke(this, currentComposer, 0) }
        items(brands) { brand -> BrandItemContent(theme, onItemClick, brand, navigator).invoke(currentComposer, 0) }
    }
}
