package brandlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import brands.BrandsState
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.theme.brands.BrandsTheme

/** The brands list (BrandsListKt's) in source form: [brands] under [padding] in the screen's [style]. */
@Composable
fun BrandsListScreen(
    padding: PaddingValues, state: BrandsState, brands: List<*>, style: BrandsPaging, theme: BrandsTheme?,
    viewModel: BrandsViewModel, router: Router,
) = BrandsListKt.BrandsList(padding, state, brands.toList(), style, theme, viewModel, router, currentComposer, 0)
