package imagebox

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage

/**
 * The image box of a product cell: the product's image tile (productimage.ProductImage, which draws the product's
 * images, imageUrl being its first) placed at horizontalAlignment, with the wishlist heart when showFavouriteIcon
 * and the quick-add button as the options allow.
 */
@Composable
fun renderImageBox(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    @Suppress("UNUSED_PARAMETER") imageUrl: String?,
    showFavouriteIcon: Boolean,
    horizontalAlignment: Alignment,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    theme: ProductCellTheme?,
) {
    Box(modifier, contentAlignment = horizontalAlignment) {
        ProductImage(
            Modifier, state, options, theme, null,
            onSubscribeToRestockNotification = null,
            onAddToBasketClicked = onAddToBasketClicked,
            onAddToWishlistClicked = if (showFavouriteIcon) onAddToWishlistClicked else null,
        )
    }
}
