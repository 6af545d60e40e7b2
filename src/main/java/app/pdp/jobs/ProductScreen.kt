package app.pdp.jobs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorravex.android.R
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState

/**
 * The product page: a top bar (the back icon, then content), the product's images (a tap opens
 * the full-screen gallery), its name, price and variations, and the sticky buy bar. While the
 * product loads a progress indicator shows; a product the store no longer has shows an error.
 */
@Composable
fun ProductFragment.ProductScreen(
    backgroundTheme: ColorConfig?,
    content: @Composable RowScope.() -> Unit,
    topBar: @Composable () -> Unit,
) {
    val pdpState by viewModel.state.collectAsState()
    val background = backgroundTheme?.let { Color(android.graphics.Color.parseColor(it.color)) } ?: Color.White
    Column(modifier = Modifier.fillMaxSize().background(background)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { PdpNavigationAction(5, this@ProductScreen)() }) { topBar() }
            content()
        }
        val productState = pdpState.data.productState
        when {
            pdpState.isLoading -> Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

            productState == null -> Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.something_went_wrong))
            }

            else -> {
                val images = productState.imagesList ?: listOfNotNull(productState.imageUrl)
                val selected = pdpState.userInputData.selectedVariation
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    if (images.isNotEmpty()) {
                        item {
                            val pagerState = rememberPagerState { images.size }
                            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().aspectRatio(1f)) { page ->
                                AsyncImage(
                                    model = images[page],
                                    contentDescription = productState.productName,
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier.fillMaxSize().clickable {
                                        GalleryMediaCallback(0, this@ProductScreen)(productState.id, page, galleryMediaOf(productState), null)
                                    },
                                )
                            }
                        }
                    }
                    item {
                        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            productState.brandName?.let { Text(text = it) }
                            Text(text = productState.productName)
                            val price = selected?.price?.let { "%.2f".format(it) }
                                ?: (productState.currentPrice as? PriceState.OriginalPrice)?.lowestPricedVariationPrice
                            price?.let { Text(text = it) }
                            if (productState.isOutOfStock) {
                                Text(text = stringResource(R.string.out_of_stock))
                            }
                        }
                    }
                    if (productState.variations.size > 1) {
                        item {
                            LazyRow(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                items(productState.variations) { variation ->
                                    FilterChip(
                                        selected = variation.id == selected?.id,
                                        // An out-of-stock variation can still be picked: the bar
                                        // then offers the back-in-stock alert.
                                        onClick = { PdpStateCallback(7, this@ProductScreen)(variation) },
                                        label = { Text(text = variation.name) },
                                    )
                                }
                            }
                        }
                    }
                }
                ProductCtaBar(
                    modifier = Modifier.fillMaxWidth(),
                    pdpState = pdpState,
                    onBuyNowClicked = { state ->
                        addSelectedToBasket(state)
                        PdpNavigationAction(4, this@ProductScreen)()
                    },
                    onAddToBagClicked = { state -> addSelectedToBasket(state) },
                    onAddToWishlistClicked = { state -> state.data.productState?.let { PdpStateCallback(0, this@ProductScreen)(it) } },
                    onCtaQuantityMinusClicked = { PdpNavigationAction(0, this@ProductScreen)() },
                    onCtaQuantityPlusClicked = { PdpNavigationAction(1, this@ProductScreen)() },
                    onShareUrlClicked = { PdpNavigationAction(2, this@ProductScreen)() },
                )
            }
        }
    }
}

/**
 * Adds the bar's quantity of the selected variation (bought on its selling plan, if one is
 * chosen) on top of what the basket has of it. With no variation selected, or one out of stock,
 * the back-in-stock sheet opens instead when the product can be restocked.
 */
private fun ProductFragment.addSelectedToBasket(state: PdpState) {
    val productState = state.data.productState ?: return
    val variation = state.userInputData.selectedVariation
    if (variation == null || !variation.isInStock) {
        if (productState.isRestockable) PdpStateCallback(1, this)(productState)
        return
    }
    val inBasket = viewModel.basketRepository.findOrNull(productState.id, variation.id)?.quantity ?: 0
    viewModel.addToBasket(
        productState.copy(
            basketQuantity = ProductQuantityState.Known(
                productState.id,
                variation.id,
                inBasket,
                variation.name,
                variation.selectedSellingPlan?.id,
            )
        ),
        inBasket + state.userInputData.ctaQuantity,
    )
}

/**
 * The product's media as the full-screen gallery takes it: its store media when it has them, else
 * the images the page shows (the gallery reads image configs before store media).
 */
private fun galleryMediaOf(productState: com.dorravex.model.shared.product.ProductState): GalleryMediaList =
    GalleryMediaList(
        imageConfigs = if (productState.mediaList == null) (productState.imagesList ?: listOfNotNull(productState.imageUrl)).map { ImageConfig(url = it, altText = productState.productName) } else null,
        shopifyMedia = productState.mediaList,
    )
