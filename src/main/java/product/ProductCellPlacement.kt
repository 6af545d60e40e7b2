package product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.ProductCellKt

/** The basket's product cell in source form: the lowered productcell.ProductCellKt.ProductCell, argument for argument. */
@Composable
fun ProductCell(
    styles: VennStyles,
    modifier: Modifier,
    orientation: ProductCardOrientation,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    placement: app.prefs.ScreenOrigin,
    isDropStore: Boolean,
    onProductClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onRemoveClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) = ProductCellKt.ProductCell(
    styles, modifier, orientation, state, options, theme, placement, isDropStore, onProductClicked,
    onAddToWishlistClicked, onRemoveClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
    currentComposer, 0, 0, 0,
)
