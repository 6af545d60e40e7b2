package product.cell

import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * The vertical product cell in lowered form: [isDropStore] as the cell takes it; the lowered caller
 * hands on no callbacks, so the cell's own actions do nothing beyond the cell.
 */
fun ProductCell(
    modifier: androidx.compose.ui.Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    origin: Ge.b_2,
    isDropStore: Boolean,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) {
    productcells.ProductCell(
        modifier, state, com.dorravex.model.theme.product.ProductCardOrientation.VERTICAL, options, theme, isDropStore, origin,
        { _, _ -> }, {}, {}, {},
    )
}
