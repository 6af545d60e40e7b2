package Sj

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.wishlist.WishlistTheme
import pricing.VennConfig
import wishlistdata.WishlistState

/**
 * The wishlist's products as a list of cells (the list-cell style): each cell in the store's wishlist cell options
 * and the cell theme of [vennStyles] for [productCardOrientation]; a callback gets the product's id, its place in
 * the list and its name (a quantity change the quantity first).
 */
@Composable
fun WishlistCelSecondaryLayout(
    onAddToBasketClicked: (String, Int, String) -> Unit,
    onAddToWishlistClicked: (String, Int, String) -> Unit,
    onQuantityUpdated: (Int, String, Int, String) -> Unit,
    onSubscribeToRestockNotification: (String, Int, String) -> Unit,
    goToPdp: (String, Int, String) -> Unit,
    wishlistState: WishlistState,
    vennStyles: VennStyles,
    productCardOrientation: ProductCardOrientation,
    themeConfiguration: WishlistTheme?,
    vennConfig: VennConfig,
) = LazyColumn {
    itemsIndexed(wishlistState.products) { index, product ->
        WishlistCell(
            index, product, vennStyles, productCardOrientation, vennConfig, onAddToBasketClicked, onAddToWishlistClicked,
            onQuantityUpdated, onSubscribeToRestockNotification, goToPdp,
        )
    }
}

/** One wishlist product's cell; a tap on it opens the product. */
@Composable
fun WishlistCell(
    index: Int, product: ProductState, vennStyles: VennStyles, orientation: ProductCardOrientation, vennConfig: VennConfig,
    onAddToBasketClicked: (String, Int, String) -> Unit, onAddToWishlistClicked: (String, Int, String) -> Unit,
    onQuantityUpdated: (Int, String, Int, String) -> Unit, onSubscribeToRestockNotification: (String, Int, String) -> Unit,
    goToPdp: (String, Int, String) -> Unit,
) {
    val theme = vennConfig.themeConfig.let {
        if (orientation == ProductCardOrientation.HORIZONTAL) it.productCellListTheme[vennStyles] else it.productCellGridTheme[vennStyles]
    }
    productcells.ProductCell(
        Modifier.clickable { goToPdp(product.id, index, product.productName) },
        product, orientation, vennConfig.infoConfig.productCellOptionsConfiguration.wishlist, theme, false, ScreenOrigin.PLP,
        { state, quantity -> onQuantityUpdated(quantity, state.id, index, state.productName) },
        { state -> onAddToWishlistClicked(state.id, index, state.productName) },
        { state -> onSubscribeToRestockNotification(state.id, index, state.productName) },
        { state -> onAddToBasketClicked(state.id, index, state.productName) },
    )
}
