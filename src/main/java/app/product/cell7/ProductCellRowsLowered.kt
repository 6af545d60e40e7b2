package app.product.cell7

import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The cell's rows in their lowered form, as restart lambdas call them. */
object ProductCellRows {
    /** BrandAndWishlistRow run from lowered code: the brand line and, where enabled, the wishlist button. */
    @JvmStatic
    fun BrandAndWishlistRow(
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        isInWishlist: Boolean,
        onAddToWishlistClicked: (ProductState) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        app.product.cell7.BrandAndWishlistRow(state, options, theme, isInWishlist, onAddToWishlistClicked)
    }
}
