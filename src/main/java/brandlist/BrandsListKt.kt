/*
 * A static entry point for the brands list: it takes the padding, state, brands, paging style,
 * theme, view model, router, composer and change flags, and forwards them all unchanged to
 * AppHelpers.BrandsListContent.
 */
package brandlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import brands.BrandsState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrandsTheme
import n6.AppHelpers

/** The brands list in the compiled form the lowered hubs call: the first commit's AppHelpers.BrandsListContent. */
object BrandsListKt {
    /**
     * The brands list is cast to List<BrandItem> without a check, so a non-BrandItem element fails
     * only where it is read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BrandsList(
        padding: PaddingValues, state: BrandsState, brands: List<Any?>, style: BrandsPaging, theme: BrandsTheme?,
        viewModel: BrandsViewModel, router: Router, composer: Composer, changed: Int,
    ) = AppHelpers.BrandsListContent(padding, state, brands as List<BrandItem>, style, theme, viewModel, router, composer, changed)
}
