/*
 * Lays out the empty state's suggested products as a non-lazy grid of two columns.
 * WishlistProductList splits the list into pairs and draws each product with ProductCellContent,
 * at default options, with no theme and the PLP origin. Each cell's taps and buttons call the
 * matching callback with that product.
 */
package wishlistui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.productcell3.ProductCellContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import runtime.callComposable

/** The products the wishlist's empty state offers under its message. */
object WishlistProductLists {
    /**
     * [products] two to a row (not lazy: the empty state scrolls as a whole), each cell as the wishlist grid draws
     * it, its taps and buttons handed to the callbacks.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WishlistProductList(
        modifier: Modifier?,
        products: List<ProductState>,
        theme: WishlistTheme?,
        onProductClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier ?: Modifier.fillMaxWidth()) {
            // chunked(2) yields pairs with a shorter last row: five products give rows of 2, 2 and
            // 1, and an empty list gives no rows at all.
            products.chunked(2).forEach { row ->
                Row(Modifier.fillMaxWidth()) {
                    // Each cell takes weight 1f, so two cells split the row's width evenly; the
                    // quantity callback takes its number from the quantity object the cell
                    // reports.
                    row.forEach { product ->
                        ProductCellContent(
                            Modifier.weight(1f).clickable { onProductClicked(product) },
                            product,
                            product.id,
                            ProductCellOptions(),
                            null,
                            ScreenOrigin.PLP,
                            { onAddToWishlistClicked(product) },
                            { onSubscribeToRestockNotification(product) },
                            { onAddToBasketClicked(product) },
                            { _, quantity -> onQuantityUpdated(product, quantity.quantity) },
                        )
                    }
                    // A lone last cell gets a spacer of equal weight beside it, so it keeps half
                    // the width instead of stretching across the row.
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
