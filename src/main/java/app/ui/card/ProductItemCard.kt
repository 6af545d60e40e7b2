package app.ui.card

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.support2.ProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * One product of a list as a card: a tap opens it (onItemClick), a long press gives onItemLongClick; the cell's
 * add-to-basket button gives onAddClick, its notify-me button onInfoClick and its wishlist button onCardAction;
 * itemContent is drawn under the cell.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductItemCard(
    vennStyles: VennStyles,
    cardOrientation: ProductCardOrientation,
    product: ProductState,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin,
    cellTheme: ProductCellTheme?,
    onItemClick: (ProductState) -> Unit,
    onItemLongClick: (ProductState) -> Unit,
    onCardAction: (ProductState) -> Unit,
    onAddClick: (ProductState) -> Unit,
    onInfoClick: (ProductState) -> Unit,
    itemContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.combinedClickable(onLongClick = { onItemLongClick(product) }) { onItemClick(product) }) {
        ProductCell(
            Modifier, product, cardOrientation, options, cellTheme, screenOrigin,
            onQuantityUpdated = { _, _ -> },
            onAddToWishlistClicked = onCardAction,
            onSubscribeToRestockNotification = onInfoClick,
            onAddToBasketClicked = onAddClick,
        )
        itemContent()
    }
}
