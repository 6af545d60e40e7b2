package app.ui.actions

import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.ProductCellComposables

/**
 * Restart block of productcell.ProductCellComposables.ActionButtons: runs it again with the captured
 * arguments and changed flags (low bit set). [kind] is the merged lambda's case number, which the cell passes.
 */
class ProductStateCallbackBlock(
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val onAddToWishlistClicked: Function1<Any, Unit>,
    private val addToBasketClicked: Function1<Any, Unit>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = ProductCellComposables.ActionButtons(
        state, theme, options, onAddToWishlistClicked, addToBasketClicked, composer, k0.d_2.c0(changed or 1)
    )
}
