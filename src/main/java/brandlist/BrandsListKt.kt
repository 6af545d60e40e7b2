package brandlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.titles.TitleContent
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import brands.BrandsState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrandsTheme
import loading.LoadingIndicator
import runtime.callComposable

/** The brands list in the compiled form the lowered hubs call. */
object BrandsListKt {
    /**
     * Under [padding], a spinner while the brands load, else the theme's title (unless the screen is opened
     * with the plain upper-case title style) above [brands], each a row that opens the brand's products
     * (as a brands-page link does) with its favourite toggle.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BrandsList(
        padding: PaddingValues,
        state: BrandsState,
        brands: List<Any?>,
        style: BrandsPaging,
        theme: BrandsTheme?,
        viewModel: BrandsViewModel,
        router: Router,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        if (state.isLoading) {
            LoadingIndicator(Modifier.padding(padding).padding(16.dp))
        } else {
            LazyColumn(Modifier.fillMaxWidth().padding(padding)) {
                if (style != BrandsPaging.UppercaseTitle && brands.isNotEmpty()) {
                    item { TitleContent(theme, 3).invoke(this, currentComposer, 0) }
                }
                items(brands as List<BrandItem>) { brand ->
                    Row {
                        Text(
                            text = brand.name,
                            modifier = Modifier.weight(1f).clickable { router.showSearchFilters(brand.name, false) }.padding(16.dp),
                        )
                        IconToggleButton(checked = brand.isFavourite, onCheckedChange = { viewModel.toggleFavourite(brand) }) {
                            Icon(if (brand.isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite ${brand.name}")
                        }
                    }
                }
            }
        }
    }
}
