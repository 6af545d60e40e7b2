package Bd

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import brands.BrandsState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrandsTheme
import n6.AppHelpers

/** Re-runs AppHelpers.BrandsListContent (kind 4) with the arguments it was drawn with. */
@Suppress("UNUSED_PARAMETER")
fun b_2(
    padding: PaddingValues, state: BrandsState, brands: List<BrandItem>, style: BrandsPaging, theme: BrandsTheme?,
    vm: BrandsViewModel, navigator: Router, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AppHelpers.BrandsListContent(padding, state, brands, style, theme, vm, navigator, composer, k0.d_2.c0(changed or 1))
}
