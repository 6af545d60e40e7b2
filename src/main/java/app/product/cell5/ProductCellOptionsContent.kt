package app.product.cell5

import androidx.compose.runtime.Composer
import app.product.cell7.VariationRow
import app.util.ComposeUtils
import runtime.callComposable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

class ProductCellOptionsContent(
    val state: ProductState,
    val theme: ProductCellTheme,
    val options: ProductCellOptions,
    val changed: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Mode 0 uses renderVariationName; every other value goes to VariationRow. The invoke
     * flags are unused, and changed with its low bit set is passed on.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The mode selects which variation implementation is recomposed.
        when (mode) {
            0 -> callComposable(composer, ComposeUtils.updateChangedFlags(changed or 0x1)) { renderVariationName(state, theme, options) }
            else -> callComposable(composer, ComposeUtils.updateChangedFlags(changed or 0x1)) { VariationRow(state, theme, options) }
        }
    }
}
