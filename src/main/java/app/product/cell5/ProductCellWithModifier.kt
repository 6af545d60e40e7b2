/*
 * Captures a product cell surface call with its modifier, state, theme, options and two lambdas,
 * and replays it when invoked with a Composer. The mode picks renderPriceAndActions,
 * ProductCellSurface.renderSurface or ProductCellSurface.render. Each of these receives the
 * updated changed flags and the composer ahead of the captured values.
 */
package app.product.cell5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.productcell.ProductCellSurface
import app.util.ComposeUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

class ProductCellWithModifier(
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val callback: @Composable () -> Unit,
    val content: Function1<*, *>,
    val changed: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * This form takes theme before options and fixes mode at 0, so it always reaches
     * renderPriceAndActions.
     */
    constructor(
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme,
        options: ProductCellOptions,
        callback: @Composable () -> Unit,
        content: Function1<*, *>,
        changed: Int,
    ) : this(modifier, state, options, theme, callback, content, changed, 0)

    override fun invoke(composer: Composer, flags: Int) {
        // The mode selects which cell implementation is recomposed.
        when (mode) {
            // Mode 0 resolves renderPriceAndActions within this package.
            0 -> renderPriceAndActions(ComposeUtils.updateChangedFlags(changed or 0x1), composer, modifier, state, theme, options, content, callback)
            // Mode 1 and every other mode both use ProductCellSurface, calling renderSurface and
            // render respectively.
            1 -> ProductCellSurface.renderSurface(ComposeUtils.updateChangedFlags(changed or 0x1), composer, modifier, state, theme, options, content, callback)
            else -> ProductCellSurface.render(ComposeUtils.updateChangedFlags(changed or 0x1), composer, modifier, state, theme, options, content, callback)
        }
    }
}
