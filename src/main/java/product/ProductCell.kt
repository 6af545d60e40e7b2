package product

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.VerticalProductCard
import runtime.callComposable

/**
 * A product cell in the lowered form that app.gallery.ProductScaffoldLambda (kind 2) restarts: the vertical card
 * with [options] and [theme]; a tap on it, when [enabled], hands the product to [onClick], its wishlist and basket
 * actions hand it to [callback].
 */
@Suppress("UNCHECKED_CAST")
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    enabled: Boolean,
    theme: ProductCellTheme,
    onClick: Function1<Any?, Unit>,
    callback: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    VerticalProductCard(
        modifier.clickable(enabled = enabled) { onClick(state) }, state, options, theme, ScreenOrigin.PLP,
        { callback(it) }, { callback(it) }, { callback(it) },
    )
}
