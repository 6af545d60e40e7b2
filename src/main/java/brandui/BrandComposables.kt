/*
 * Draws one row of the brands list: the brand's name takes the free width, and a heart toggle sits
 * at the end. Tapping the toggle only passes the brand to the caller and changes no state here.
 * The heart therefore flips only when an updated brand is passed back in.
 */
package brandui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrandsTheme
import components.ThemedText
import modifiers.themePadding
import runtime.callComposable

/** The brands list's rows, in lowered form. */
object BrandComposables {
    /** A brand's row: its name in the list cell's label, and its favourite heart, whose tap hands the brand to [onFavourite]. */
    @JvmStatic
    fun BrandRow(modifier: Modifier?, brand: BrandItem, theme: BrandsTheme, onFavourite: (BrandItem) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            // A missing brandsList or cell leaves the padding and label style null, and they are
            // passed on as null.
            val cell = theme.brandsList?.cell
            // A null modifier starts from the empty Modifier.
            Row((modifier ?: Modifier).fillMaxWidth().themePadding(cell?.padding), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 pushes the toggle to the row's end.
                ThemedText(Modifier.weight(1f), brand.name, cell?.label)
                // checked mirrors the brand's flag; the new checked value is ignored and the brand
                // alone is handed on.
                IconToggleButton(checked = brand.isFavourite, onCheckedChange = { onFavourite(brand) }) {
                    // The heart is filled while the brand is a favourite and outlined otherwise;
                    // its description names the brand.
                    Icon(if (brand.isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite ${brand.name}")
                }
            }
        }
}
