/*
 * Bundles the arguments of a product cell layout call so that a Composer can invoke it later with
 * every value fixed. invoke picks one of three layout functions by mode. Each one receives the
 * same nine captured values, then the composer, then the stored changed value with its low bit
 * set.
 */
package app.product.cell5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.product.cell6.ProductCell
import app.util.ComposeUtils
import productcell3.renderContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * mode is the last constructor argument. Only 0 and 1 select named layouts, and every other value,
 * negatives included, falls through to renderContent.
 */
class ProductCellLayout(
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val origin: ScreenOrigin,
    val content: @Composable () -> Unit,
    val callback: Function1<*, *>,
    val secondCallback: Function1<*, *>,
    val thirdCallback: Function1<*, *>,
    val changed: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * flags is ignored, so only changed affects the flags passed on; for example, changed 2
     * becomes 3 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The mode selects which cell layout is recomposed.
        when (mode) {
            // Mode 0 calls renderProductCell unqualified, so it resolves within this package.
            0 -> renderProductCell(
                modifier, state, options, theme, origin, content, callback, secondCallback, thirdCallback,
                composer, ComposeUtils.updateChangedFlags(changed or 0x1)
            )
            // Mode 1 calls ProductCell.render from cell6 with exactly the same argument list.
            1 -> ProductCell.render(
                modifier, state, options, theme, origin, content, callback, secondCallback, thirdCallback,
                composer, ComposeUtils.updateChangedFlags(changed or 0x1)
            )
            else -> renderContent(
                modifier, state, options, theme, origin, content, callback, secondCallback, thirdCallback,
                composer, ComposeUtils.updateChangedFlags(changed or 0x1)
            )
        }
    }
}
