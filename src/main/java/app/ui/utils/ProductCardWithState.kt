/*
 * The list's product cell adjusts the caller's cell options, then hands every other argument,
 * callbacks included, unchanged to ProductItemCard.
 */
package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.card.ProductItemCard
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * The list's product card at [position]: the item card with no card action of its own (its wishlist button is
 * not shown); with [hideProductDetails] the cell shows no name, brand or price.
 */
@Composable
fun ProductCardWithState(
    product: ProductState,
    vennStyles: VennStyles,
    position: Int,
    cardOrientation: ProductCardOrientation,
    options: ProductCellOptions,
    cellTheme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onItemClick: (ProductState) -> Unit,
    onItemLongClick: (ProductState) -> Unit,
    onAddClick: (ProductState) -> Unit,
    onInfoClick: (ProductState) -> Unit,
    itemContent: @Composable () -> Unit,
    modifier: Modifier? = null,
    hideProductDetails: Boolean = false,
) {
    // copy leaves the caller's options as they were, and the wishlist flag is turned off whatever
    // was passed in.
    val cellOptions = options.copy(isAddToWishlistEnabled = false).let {
        // With hideProductDetails true, name, brand and price are switched off and every other
        // flag keeps its value; with false the options pass through with only the wishlist change.
        if (hideProductDetails) it.copy(isProductNameEnabled = false, isBrandEnabled = false, isPriceEnabled = false) else it
    }
    // A null modifier falls back to the empty Modifier, and onCardAction is an empty lambda, so a
    // card action does nothing in this cell.
    ProductItemCard(
        vennStyles = vennStyles,
        cardOrientation = cardOrientation,
        product = product,
        options = cellOptions,
        screenOrigin = screenOrigin,
        cellTheme = cellTheme,
        onItemClick = onItemClick,
        onItemLongClick = onItemLongClick,
        onCardAction = {},
        onAddClick = onAddClick,
        onInfoClick = onInfoClick,
        itemContent = itemContent,
        modifier = modifier ?: Modifier,
    )
}
