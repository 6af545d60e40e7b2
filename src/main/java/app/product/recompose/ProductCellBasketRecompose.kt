/*
 * Keeps the arguments of one renderPriceAndActions call so the cell's price and actions can be
 * composed again. invoke hands them back to ProductCellRenderer.renderPriceAndActions with the
 * composer it is given. The two callbacks are passed to that call in the reverse of their order
 * here: the basket callback first, then the quantity callback. The kind field is never read.
 */
package app.product.recompose

import androidx.compose.runtime.Composer
import app.ui.productcell2.ProductCellRenderer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** The restart lambda of ProductCellRenderer.renderPriceAndActions (kind 2): runs it again with its arguments. */
class ProductCellBasketRecompose(
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val onQuantityUpdated: Function2<ProductState, String, Unit>,
    private val onAddToBasketClicked: Function1<ProductState, Unit>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored changed flags, with their lowest bit set, pass through k0.d_2.c0. The force
     * argument is ignored.
     */
    override fun invoke(composer: Composer, force: Int) = ProductCellRenderer.renderPriceAndActions(
        k0.d_2.c0(changed or 1), composer, state, theme, options, onAddToBasketClicked, onQuantityUpdated,
    )
}
