package app.ui.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import locals.LocalVennConfig
import placeholder.PlaceholderRatio
import productgrid.PickedProductCard
import productgrid.PickedCellStyles
import productgrid.ProductCard

/**
 * The products list screen's paged grid: two columns of vertical cards (one of horizontal ones) in
 * the store's cell [style], the [messages] and the delivery ETA line over them. A tap opens the
 * product, the heart goes to [onFavorite]; adding goes to [onAdd] for a single-variation product
 * and to [onOptions] for one with several; a product in the basket gets a quantity stepper
 * ([onQuantityChange]). Reaching the last item calls [onLoadNextPage]. An embedded grid doesn't
 * scroll by itself.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductGrid(
    isEmbedded: Boolean,
    modifier: Modifier,
    screenOrigin: ScreenOrigin,
    products: LazyPagingItems<ProductState>,
    showDeliveryNowEta: String?,
    orientation: ProductCardOrientation,
    style: VennStyles,
    messages: List<String>?,
    onClick: (ProductState) -> Unit,
    onFavorite: (ProductState) -> Unit,
    onAdd: (ProductState) -> Unit,
    onOptions: (ProductState) -> Unit,
    onQuantityChange: (ProductState, Int) -> Unit,
    onLoadNextPage: () -> Unit,
) {
    val columns = if (orientation == ProductCardOrientation.VERTICAL) 2 else 1
    val onAddClicked: (ProductState, Any?) -> Unit = { product, _ ->
        if (product.variations.size > 1) onOptions(product) else onAdd(product)
    }
    LazyVerticalGrid(columns = GridCells.Fixed(columns), modifier = modifier, userScrollEnabled = !isEmbedded) {
        messages.orEmpty().forEach { message ->
            item(span = { GridItemSpan(maxLineSpan) }) { Text(text = message, modifier = Modifier.padding(16.dp)) }
        }
        if (showDeliveryNowEta != null) {
            item(span = { GridItemSpan(maxLineSpan) }) { Text(text = showDeliveryNowEta, modifier = Modifier.padding(16.dp)) }
        }
        items(products.itemCount) { index ->
            if (index == products.itemCount - 1) {
                LaunchedEffect(index) { onLoadNextPage() }
            }
            val product = products[index] ?: return@items
            Column {
                if (style in PickedCellStyles) {
                    PickedProductCard(Modifier.padding(8.dp).fillMaxWidth(), product, style, orientation, LocalVennConfig.current, onFavorite, onClick, onClick, onAddClicked)
                } else {
                    ProductCard(product, PlaceholderRatio.PLP, onFavorite, onClick, onClick, onAddClicked)
                }
                val quantity = (product.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
                if (quantity > 0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = { onQuantityChange(product, quantity - 1) }) { Text(text = "-") }
                        Text(text = quantity.toString())
                        TextButton(onClick = { onQuantityChange(product, quantity + 1) }) { Text(text = "+") }
                    }
                }
            }
        }
    }
}
