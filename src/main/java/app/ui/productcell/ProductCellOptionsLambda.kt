/*
 * Bundles every argument of a full product-cell function into a Function2<Composer, Int, Unit>:
 * the modifier, state, options, optional theme, screen origin, the wishlist and
 * restock-notification callbacks, and the flags. invoke rebuilds the flags once. It then passes
 * the stored values, unchanged and in constructor order, to one of seven functions chosen by kind.
 * Kind 0 is renderProductCell, which creates this object with kind 0 as it finishes, and kinds
 * outside 0 to 5 go to AppUiHelpers.ProductCell.
 */
package app.ui.productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import product.cell2.ProductCellLayoutLowered as ProductCellLayoutKt
import celllayout.ProductCellLayoutViews
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import app.ui.common.AppUiHelpers
import app.prefs.ScreenOrigin
import productcontent.ProductCellContent
import app.ui.compose5.ComposeScreensCalls as ComposeScreensKt

// Recomposition callback shared by the full product-cell composables; kind picks the one to re-run.
class ProductCellOptionsLambda(
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val screenOrigin: ScreenOrigin,
    val onAddToWishlistClicked: Function1<*, *>,
    val onSubscribeToRestockNotification: Function1<*, *>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int parameter is ignored, because everything needed to call a target again is held in
     * the fields.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        // Bit 0 of the stored flags is forced on before k0.d_2.c0, so a stored 0x40 becomes 0x41
        // for every branch.
        val changed = k0.d_2.c0(this.changed or 1)
        // The two callbacks are typed Function1<*, *> and are only forwarded; nothing in this
        // class invokes them.
        when (kind) {
            // Re-enters the function that built this object, with identical arguments.
            0 -> renderProductCell(
                modifier, state, options, theme, screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                composer, changed
            )
            // Kind 1 calls io.sentry.config.a_2.k with the same nine arguments as every other
            // branch.
            1 -> io.sentry.config.a_2.k(
                modifier, state, options, theme, screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                composer, changed
            )
            2 -> ProductCellContent.ProductCellContent(
                modifier, state, options, theme, screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                composer, changed
            )
            3 -> ProductCellLayoutViews.renderProductCell(
                modifier, state, options, theme, screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                composer, changed
            )
            4 -> ComposeScreensKt.RestockProductCell(
                modifier, state, options, theme, screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                composer, changed
            )
            5 -> ProductCellLayoutKt.ProductCellContent(
                modifier, state, options, theme, screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                composer, changed
            )
            else -> AppUiHelpers.ProductCell(
                modifier, state, options, theme, screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                composer, changed
            )
        }
    }
}
