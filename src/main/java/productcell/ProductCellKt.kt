package productcell

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** The product cell as the basket's rows call it, in lowered form (ui.product.card.ProductCellInvoker restarts it as ProductCellBody). */
object ProductCellKt {
    /**
     * One basket row: the horizontal cell (app.product.cell9: image beside name, variation, price and the quantity
     * picker when [options] enable it); a tap opens the product. Its only caller draws horizontal rows in the cart,
     * so [styles], [orientation], [context] and the drop-store flag pick nothing else; the cell has no remove button,
     * so [onRemoveClicked] and [onSubscribeToRestockNotification] are not called from here.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun ProductCell(
        styles: VennStyles,
        modifier: Modifier?,
        orientation: ProductCardOrientation,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        context: ScreenOrigin,
        isDropStore: Boolean,
        onProductClicked: Function1<*, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onRemoveClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val cell: @Composable () -> Unit = {
            app.product.cell9.ProductCell(
                (modifier ?: Modifier).clickable { (onProductClicked as (Any?) -> Any?)(state) },
                state,
                options,
                theme,
                ScreenOrigin.CART,
                { product, quantity -> (onQuantityUpdated as (Any?, Int) -> Any?)(product, quantity) },
                { product -> (onAddToWishlistClicked as (Any?) -> Any?)(product) },
                { product -> (onAddToBasketClicked as (Any?) -> Any?)(product) },
            )
        }
        (cell as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
