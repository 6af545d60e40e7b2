package productcell

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * The product cell at [position] of a product list, in the lowered form that app.imageswipe.ProductCellLambda
 * (kind 0) restarts: this package's vertical card (image, names, price) with the default cell options, tapped as
 * a whole to hand its product to [onClick]. Bit 0 of [defaults] leaves [modifier] at the empty Modifier.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    position: Int,
    theme: ProductCellTheme,
    onClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callComposable(composer, changed) {
    val outer = if ((defaults and 1) != 0) Modifier else modifier
    val tap = onClick as Function1<ProductState, Any?>
    VerticalProductCard(
        outer.clickable { tap(state) }, state, ProductCellOptions(), theme, ScreenOrigin.PLP, {}, {}, {},
    )
}
