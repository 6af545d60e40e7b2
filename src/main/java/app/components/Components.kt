/*
 * Turns theme paddings into Compose padding values and draws a list of product cells.
 * toPaddingValues maps a Padding's left, top, right and bottom numbers to dp, and a null padding
 * gives zero on every side. ProductList picks one of three outcomes: the placeholder when there
 * are no products, a lazy row for horizontal orientation, or a lazy column otherwise. Both lists
 * draw each ProductState with VerticalProductCell and pass on the quantity, wishlist, restock and
 * basket callbacks unchanged.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable
import verticalcell.VerticalProductCell

/** Theme paddings as padding values, and the product list in lowered form. */
object Components {
    /** A theme padding as padding values; none when there is no padding. */
    @JvmStatic
    fun toPaddingValues(padding: Padding?): PaddingValues =
        if (padding == null) PaddingValues(0.dp)
        else PaddingValues(padding.left.dp, padding.top.dp, padding.right.dp, padding.bottom.dp)

    /**
     * A list of product cells, a row when [orientation] is horizontal (each cell about half the row wide) and
     * a column otherwise; a tap on a cell opens its product. With no products the placeholder shows, when given.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ProductList(
        isLoading: Boolean,
        header: Any?,
        screenOrigin: ScreenOrigin,
        listState: Any?,
        products: List<ProductState>,
        cardOrientation: ProductCardOrientation,
        orientation: Orientation,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        footer: Any?,
        userScrollEnabled: Any?,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        onProductCardClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        placeholder: Function2<Composer, Int, Unit>?,
        emptyContent: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = callComposable(composer, 0) {
        // An empty list takes this branch whatever isLoading holds, so a loading screen with no
        // products also shows the placeholder.
        if (products.isEmpty()) {
            // With a null placeholder, the empty case draws nothing at all. The placeholder is
            // called with change mask 0.
            placeholder?.invoke(currentComposer, 0)
        } else if (orientation == Orientation.Horizontal) {
            // A null modifier falls back to a bare Modifier, and a null content padding falls back
            // to zero padding, so the caller may leave either out.
            LazyRow(modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp)) {
                // fillParentMaxWidth(0.45f) makes each cell 45% of the row's width. For example,
                // on a 400 dp row each cell is 180 dp, so two cells fill 360 dp and the remaining
                // 40 dp shows the edge of a third.
                items(products) { product ->
                    VerticalProductCell(
                        Modifier.fillParentMaxWidth(0.45f).clickable { onProductCardClicked(product) }, product,
                        cardOrientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
                        onSubscribeToRestockNotification, onAddToBasketClicked,
                    )
                }
            }
        } else {
            // Any orientation other than Horizontal lands here. No width fraction is set, so cells
            // take the column's width constraints as they come.
            LazyColumn(modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp)) {
                // The click modifier wraps the whole cell, so a tap on it calls
                // onProductCardClicked with that cell's product.
                items(products) { product ->
                    VerticalProductCell(
                        Modifier.clickable { onProductCardClicked(product) }, product, cardOrientation, options, theme,
                        screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onSubscribeToRestockNotification,
                        onAddToBasketClicked,
                    )
                }
            }
        }
    }
}
