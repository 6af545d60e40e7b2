package app.wishlist

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import locals.LocalResourceProvider

/**
 * A product cell's wishlist heart: filled when the product is in the wishlist, empty otherwise
 * (the theme's override images win over the bundled hearts). A tap passes the product on.
 */
@Composable
fun WishListIconButton(
    modifier: Modifier,
    state: ProductState,
    isInWishList: Boolean,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
) {
    val painter = LocalResourceProvider.current.selectionStyle(isInWishList, theme ?: ProductCellTheme())
    IconButton(onClick = { onAddToWishlistClicked(state) }, modifier = modifier) {
        if (painter != null) Image(painter = painter, contentDescription = null)
    }
}
