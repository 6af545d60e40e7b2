package app.header

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bramelor.BrameLorContentLambda
import brands.BrandsState
import app.brands.compose.featuredBrands
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.theme.brands.BrandsTheme
import kotlin.jvm.internal.Lambda

/**
 * The brands list's featured header item (kind 2): with the theme's featured block (brameLor), the featured
 * brands' row (its header card, then a cell per brand; a tap opens the brand's products through the
 * navigator, the heart marks or unmarks it a favourite through the view model), as the brands screen shows it.
 */
class HeaderContent(
    @JvmField val state: Any?,
    @JvmField val theme: Any?,
    @JvmField val navigator: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(l1: Any?, l2: Any?, l3: Any?): Any? {
        val composer = l2 as Composer
        val changed = (l3 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd() else {
            val brameLor = (theme as BrandsTheme?)?.brameLor
            if (brameLor != null) {
                val router = navigator as app.ui.fragments.Router
                val brandsViewModel = viewModel as BrandsViewModel
                BrameLorContentLambda(
                    Modifier, brameLor, { router.showSearchFilters(it.name, false) }, brandsViewModel::toggleFavourite,
                    (state as BrandsState).featuredBrands, 0,
                ).invoke(composer, 0)
            }
        }
        return Unit
    }
}
