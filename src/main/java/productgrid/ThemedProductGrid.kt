package productgrid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.product.list.ProductListFragmentOptions
import app.prefs.ScreenOrigin
import app.productlist.ProductListState
import cardoptions.AddToBasketButton
import com.dorravex.android.R
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import images.RemoteImage
import locals.LocalVennConfig
import placeholder.PlaceholderRatio
import pricing.VennConfig
import ui.product.card.ProductCardFactory
import ui.product.card.ProductStateView

/**
 * The product list's grid: the pager's products as cards, [ProductListFragmentOptions.columnCount]
 * columns for vertical cards and one per row for horizontal ones. A search shows its count line
 * first (a tap opens the search with the term again). While the first page loads, placeholders of
 * [placeholderRatio] stand in; a list that came back empty shows [emptyContent]; while
 * [hasMoreProducts], a "load more" button ends the list.
 * [styles] is the store's cell style for this list (grid or list cell): a style the cell picker
 * (ProductCardComposable) draws gets its cell through ProductCardFactory's card; any other, the plain
 * card here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ThemedProductGrid(
    state: ProductListState,
    placeholderRatio: PlaceholderRatio,
    pagingItems: LazyPagingItems<*>?,
    header: (@Composable () -> Unit)?,
    sortOptions: ProductListFragmentOptions,
    styles: VennStyles,
    gridTheme: ProductCardOrientation,
    hasMoreProducts: Boolean,
    onSearchClicked: (String) -> Unit,
    onWishlistClicked: (ProductState) -> Unit,
    onProductClicked: (ProductState) -> Unit,
    onNotifyMeClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState, Any?) -> Unit,
    emptyContent: @Composable () -> Unit,
    onLoadMoreClicked: () -> Unit,
) {
    val columns = if (gridTheme == ProductCardOrientation.VERTICAL) sortOptions.columnCount.coerceAtLeast(1) else 1
    val count = pagingItems?.itemCount ?: 0
    val loading = pagingItems?.loadState?.refresh is LoadState.Loading
    if (count == 0 && !loading) {
        emptyContent()
        return
    }
    LazyVerticalGrid(columns = GridCells.Fixed(columns), modifier = Modifier.fillMaxSize()) {
        if (header != null) {
            item(span = { GridItemSpan(maxLineSpan) }) { header() }
        }
        val searchInfo = state.searchInfo
        if (searchInfo != null) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                val query = searchInfo.query.orEmpty()
                Text(
                    text = "${searchInfo.count.ifEmpty { "0" }} Results for $query",
                    modifier = Modifier.fillMaxWidth().clickable { onSearchClicked(query) }.padding(16.dp),
                )
            }
        }
        if (count == 0) {
            items(columns * 2) {
                Box(
                    modifier = Modifier.padding(8.dp).fillMaxWidth().aspectRatio(placeholderRatio.ratio)
                        .background(Color(0xFFEEEEEE)),
                )
            }
        }
        items(count) { index ->
            // Reading an item lets the pager fetch the next page as the grid nears the end.
            val product = pagingItems?.get(index) as? ProductState
            if (product != null && styles in PickedCellStyles) {
                PickedProductCard(Modifier.padding(8.dp).fillMaxWidth(), product, styles, gridTheme, LocalVennConfig.current, onWishlistClicked, onProductClicked, onNotifyMeClicked, onAddToBasketClicked)
            } else if (product != null) {
                ProductCard(product, placeholderRatio, onWishlistClicked, onProductClicked, onNotifyMeClicked, onAddToBasketClicked)
            }
        }
        if (hasMoreProducts) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Button(onClick = onLoadMoreClicked, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(text = stringResource(R.string.plp_load_more))
                }
            }
        }
    }
}

/** The cell styles ProductCardComposable draws (its other branches name cells that exist nowhere). */
val PickedCellStyles = setOf(VennStyles.ONE, VennStyles.TWO, VennStyles.THREE, VennStyles.FOUR, VennStyles.FIVE, VennStyles.SEVEN, VennStyles.NINE, VennStyles.ELEVEN, VennStyles.TWELVE, VennStyles.THIRTEEN, VennStyles.FIFTEEN, VennStyles.SEVENTEEN)

/**
 * One card in the store's cell style: the card view ProductCardFactory makes for [styles] and
 * [orientation] (ProductCardComposable draws the cell in it and styles the card), bound to [product].
 * The grid takes no quantity changes, so the cell's quantity picker changes nothing.
 */
@Composable
fun PickedProductCard(
    modifier: Modifier,
    product: ProductState,
    styles: VennStyles,
    orientation: ProductCardOrientation,
    vennConfig: VennConfig,
    onWishlistClicked: (ProductState) -> Unit,
    onProductClicked: (ProductState) -> Unit,
    onNotifyMeClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState, Any?) -> Unit,
) {
    AndroidView(
        factory = { context ->
            ProductCardFactory(vennConfig).createCard(
                context = context,
                orientation = orientation,
                style = styles,
                options = vennConfig.productConfig().productCellOptionsConfiguration.plp,
                cardOptions = AddToBasketButton.MatchParent,
                screenOrigin = ScreenOrigin.PLP,
                onProductCardClicked = onProductClicked,
                onAddToWishlistClicked = onWishlistClicked,
                onAddToBasketClicked = { onAddToBasketClicked(it, null) },
                onSubscribeToRestockNotification = onNotifyMeClicked,
                onQuantityUpdated = { _, _ -> },
            ).view
        },
        modifier = modifier,
        update = { (it as ProductStateView).bindState(product, null) },
    )
}

/**
 * One card: image, name, price; a tap opens the product. The heart toggles the wishlist; the
 * button adds to the basket, or for a sold-out product that can come back, asks to be notified.
 */
@Composable
internal fun ProductCard(
    product: ProductState,
    placeholderRatio: PlaceholderRatio,
    onWishlistClicked: (ProductState) -> Unit,
    onProductClicked: (ProductState) -> Unit,
    onNotifyMeClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState, Any?) -> Unit,
) {
    Column(modifier = Modifier.padding(8.dp).clickable { onProductClicked(product) }) {
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(placeholderRatio.ratio)) {
            RemoteImage(modifier = Modifier.fillMaxSize(), url = product.imageUrl, contentScale = ContentScale.Crop)
            IconButton(onClick = { onWishlistClicked(product) }, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(if (product.isInWishlist) Icons.Default.Favorite else Icons.Default.FavoriteBorder, contentDescription = null)
            }
        }
        product.brandName?.let { Text(text = it) }
        Text(text = product.productName)
        Row(verticalAlignment = Alignment.CenterVertically) {
            val price = product.currentPrice
            if (price is PriceState.OriginalPrice) {
                Text(text = price.lowestPricedVariationPrice, modifier = Modifier.weight(1f))
            }
            if (product.isOutOfStock) {
                if (product.isRestockable) {
                    TextButton(onClick = { onNotifyMeClicked(product) }) { Text(text = stringResource(R.string.notify_me_title)) }
                }
            } else {
                TextButton(onClick = { onAddToBasketClicked(product, null) }) { Text(text = stringResource(R.string.basket_add_to_basket)) }
            }
        }
    }
}
