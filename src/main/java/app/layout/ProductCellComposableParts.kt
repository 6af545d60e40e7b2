package app.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.productcell2.renderProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable
import views.ListSeparatorView

/**
 * The product cell of a list with separators, in the lowered form that app.layout.ProductCellComposable (kind 0)
 * calls: the vertical cell (app.ui.productcell2.renderProductCell, a list's PLP origin) above the cell theme's
 * separator line. The three callbacks are the wishlist, restock and basket taps, in that order.
 */
fun ListSeparatorView.productCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    onSelect: (ProductState) -> Unit,
    onAction: (ProductState) -> Unit,
    onPreview: (ProductState) -> Unit,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    Column(modifier) {
        renderProductCell(Modifier, state, options, theme, ScreenOrigin.PLP, onSelect, onPreview, onAction)
        ListSeparatorView.render(Modifier, theme.separator)
    }
}
