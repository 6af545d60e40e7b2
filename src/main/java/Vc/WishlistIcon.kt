package Vc

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The add-to-wishlist button's heart: filled while the product is in the wishlist. */
@Suppress("UNUSED_PARAMETER")
fun h_2(isInWishlist: Boolean, state: ProductState, theme: ProductCellTheme?): @Composable () -> Unit = {
    Icon(if (isInWishlist) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "Wishlist")
}
