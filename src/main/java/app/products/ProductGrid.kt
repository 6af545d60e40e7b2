package app.products

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import locals.LocalVennConfig
import androidx.compose.foundation.layout.Box
import placeholder.PlaceholderRatio
import productgrid.PickedCellStyles
import productgrid.PickedProductCard
import productgrid.ProductCard

/**
 * A scrolling list of product cards (the cell picker's card of [styles] and [orientation], else the lists' plain
 * card; each in [cellModifier]),
 * scrolling along [scrollOrientation]: [header] first, then one card a product, then [extraContent]. A product
 * that is also in [productStates] (the basket's lines) shows that line's basket quantity. The card options are the
 * store's list options ([cellOptions] as the caller reads them from the config).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun productGrid(
    productStates: List<ProductState>,
    modifier: Modifier,
    listContext: ProductListContext?,
    header: (@Composable () -> Unit)?,
    products: List<ProductState>,
    orientation: ProductCardOrientation,
    scrollOrientation: Orientation,
    styles: VennStyles,
    cellOptions: ProductCellOptions,
    cellModifier: Modifier,
    onProductCardClicked: (Any?) -> Unit,
    onAddToWishlistClicked: (Any?) -> Unit,
    onAddToBasketClicked: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onQuantityUpdated: (Any?, Int) -> Unit,
    extraContent: @Composable () -> Unit,
) {
    val vennConfig = LocalVennConfig.current
    val shown = products.map { product ->
        productStates.firstOrNull { it.id == product.id }?.let { product.copy(basketQuantity = it.basketQuantity) } ?: product
    }
    val content: LazyListScope.() -> Unit = {
        header?.let { item { it() } }
        items(shown, key = { it.id }) { product ->
            // The cell picker draws only its styles; the others get the lists' plain card (as ThemedProductGrid).
            if (styles in PickedCellStyles) PickedProductCard(
                cellModifier, product, styles, orientation, vennConfig, onAddToWishlistClicked, onProductCardClicked,
                onSubscribeToRestockNotification, { state, _ -> onAddToBasketClicked(state) },
            ) else Box(cellModifier) {
                ProductCard(
                    product, PlaceholderRatio.PLP, onAddToWishlistClicked, onProductCardClicked,
                    onSubscribeToRestockNotification, { state, _ -> onAddToBasketClicked(state) },
                )
            }
        }
        item { extraContent() }
    }
    if (scrollOrientation == Orientation.Horizontal) LazyRow(modifier, content = content)
    else LazyColumn(modifier, content = content)
}

/** The width of one card in a row of cards: [defaultWidth] pixels (the cell theme sets no width of its own). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun productCellWidth(theme: ProductCellTheme?, defaultWidth: Int): Dp = with(LocalDensity.current) { defaultWidth.toDp() }
