package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.ProductCellComposables

/**
 * Restart block of productcell.ProductCellComposables.ProductDetails: runs it again with the captured
 * arguments and changed flags (low bit set). [kind] is the merged lambda's case number, which the cell passes.
 */
class ProductDetailsBlock2(
    private val modifier: Modifier,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val onWishlistClick: Function1<Any, Unit>,
    private val onBasketClick: Function1<Any, Unit>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = ProductCellComposables.ProductDetails(
        k0.d_2.c0(changed or 1), composer, modifier, state, theme, options, onWishlistClick, onBasketClick
    )
}
