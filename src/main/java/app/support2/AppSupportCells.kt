package app.support2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.productcell.ProductCellComposables
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * AppSupportUtils' `ProductCellView`, which no file holds (the out hub `AppSupportUtils` has no such member), as the
 * restart lambda `app.product.ui2.ProductCellContent` kind 0 calls it. It takes the same arguments as the package
 * cell `app.productcell.ProductCellContent` (image side beside the price and basket side), the one cell of this
 * shape, and draws through it.
 */
object AppSupportCells {
    @JvmStatic
    fun ProductCellView(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        showBorder: Boolean,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onAddToWishlistClicked: ((ProductState) -> Unit)?,
        onAddToBasketClicked: ((ProductState) -> Unit)?,
        composer: Composer?,
        changed: Int,
    ) = ProductCellComposables.ProductCellContent(
        modifier, state, options, theme, showBorder, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked,
        composer, changed,
    )
}
