package app.occasions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsTracker
import app.ui.fragments.Router
import app.ui.support.LabelText
import app.ui.support.parseColor
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import images.RemoteImage
import pricing.VennConfig

/**
 * The occasions screen's recommendations overlay (called as android.support.v4.media.session.k in the
 * decompiled screen) over the current look (plain form): close and products
 * buttons (the products button is the decompiled ProductsButtonContent: the theme's products button with
 * the look's current [image]), then the products recommended for the look's current image in a row.
 * The row shows while [loadMoreLoading] is set (the flag the decompiled StoryPagerContent, the
 * panel's AnimatedVisibility content, takes as its page state): the products button sets it, a
 * vertical drag over the row clears it (StoryRefreshCoroutine, as StoryPagerContent starts it),
 * and so does a tap on the look's image (ProductImagePageContent).
 * A product opens on tap; its heart toggles the wishlist and "+" adds one more to its basket line.
 * [config], [analytics], [storyViewModel], [imageIndex] and [onNavigateToBag] are the
 * fuller overlay's inputs, taken and not read here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RecommendationsOverlay(
    modifier: Modifier,
    recommendations: List<ProductState>,
    config: VennConfig,
    image: String?,
    analytics: AnalyticsTracker,
    storyTheme: StoryTheme,
    loadMoreLoading: MutableState<Boolean>,
    currentProduct: ProductState,
    storyViewModel: StoryViewModel,
    router: Router,
    imageIndex: Int,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onNavigateToBag: () -> Unit,
    onNavigateBack: () -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    Column(
        modifier = modifier.background(Color(parseColor(0, storyTheme.backgroundColor))).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            LabelText(text = storyTheme.closeButton?.text ?: "CLOSE", theme = storyTheme.closeButton, onClick = onNavigateBack)
            Box(Modifier.clickable { loadMoreLoading.value = true }) { ProductsButtonContent(storyTheme, image) }
        }
        AnimatedVisibility(visible = loadMoreLoading.value) {
            val refreshGestures = remember(loadMoreLoading) { StoryRefreshCoroutine(loadMoreLoading) }
            LazyRow(modifier = Modifier.pointerInput(Unit) { refreshGestures(this) }, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(recommendations) { product ->
                    Column(modifier = Modifier.width(120.dp).clickable { router.showProductDetail(product.id) }) {
                        RemoteImage(modifier = Modifier.aspectRatio(0.75f), url = product.imageUrl, contentScale = ContentScale.Crop)
                        Text(text = product.productName)
                        Row {
                            IconButton(onClick = { onAddToWishlistClicked(product) }) {
                                Icon(if (product.isInWishlist) Icons.Default.Favorite else Icons.Default.FavoriteBorder, contentDescription = null)
                            }
                            val quantity = (product.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
                            TextButton(onClick = { onQuantityUpdated(product, quantity + 1) }) { Text(text = "+") }
                        }
                    }
                }
            }
        }
    }
}
