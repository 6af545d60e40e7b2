package brandlabel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composer
import blog.BlogTagHandler
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrameLorTheme
import runtime.callComposable

/** The trailing part of a favourite brand's label: its heart, which hands the brand to [navigator] (the favourite toggle). */
class BrandLabelContent(
    private val theme: BrameLorTheme?,
    private val navigator: BlogTagHandler?,
    private val brand: BrandItem,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = callComposable(p1, 0) {
        IconToggleButton(checked = brand.isFavourite, onCheckedChange = { navigator?.invoke(brand) }) {
            Icon(Icons.Filled.Favorite, "Favourite ${brand.name}")
        }
    }
}
