package app.product.cell4

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage

/**
 * The image tile of this list-style cell (productimage.ProductImage), as wide as the theme's image
 * (120dp without one); its details column carries the basket and wishlist actions.
 */
@Composable
fun ProductCellContent(theme: ProductCellTheme?, options: ProductCellOptions, state: ProductState, screenOrigin: ScreenOrigin) =
    ProductImage(
        Modifier.width((theme?.image?.width ?: 120).dp), state,
        options.copy(isAddToBasketEnabled = false, isAddToWishlistEnabled = false), theme, screenOrigin,
        onSubscribeToRestockNotification = null,
        onAddToBasketClicked = {},
    )
