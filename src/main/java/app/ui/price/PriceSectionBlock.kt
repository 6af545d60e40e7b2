package app.ui.price

import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import productcell.ProductCellComposables

/**
 * Restart block of productcell.ProductCellComposables.PriceSection: runs it again with the captured
 * arguments and changed flags (low bit set). [kind] is the merged lambda's case number, which the cell passes.
 */
class PriceSectionBlock(
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ProductCellComposables.PriceSection(state, theme, composer, k0.d_2.c0(changed or 1))
}
