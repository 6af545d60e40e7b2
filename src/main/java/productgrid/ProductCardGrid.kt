package productgrid

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import locals.LocalVennConfig
import productcard.ProductListBase
import runtime.callComposable

/** A product grid's card in the lowered form the module lambdas restart it by. */
object ProductCardGrid {
    /**
     * The card of the product at index: the list cell with the store's product list options and the grid's cell
     * theme; a quantity change goes to onQuantityUpdated, the heart to onWishlistClicked, and the basket button
     * adds one. Nothing is drawn without a product.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invoke(
        modifier: Modifier?, state: ProductState?, index: Int, theme: ProductCellTheme?,
        onQuantityUpdated: Function2<*, *, *>?, onWishlistClicked: Function1<*, *>?, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        if (state != null) {
            val quantity = onQuantityUpdated as ((ProductState, Int) -> Unit)?
            val wishlist = onWishlistClicked as ((ProductState) -> Unit)?
            ProductListBase(
                modifier ?: Modifier, LocalVennConfig.current.infoConfig.productCellOptionsConfiguration.plp, state, theme,
                ScreenOrigin.PLP, { product, count -> quantity?.invoke(product, count) }, { wishlist?.invoke(it) }, {},
                { quantity?.invoke(it, 1) },
            )
        }
    }
}
