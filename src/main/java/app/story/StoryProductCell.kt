/*
 * Draws one product tile from a ProductState and reports taps through the four callbacks. It keeps
 * no state of its own, so the heart, the quantity and the choice of button change only when the
 * caller passes a new ProductState.
 */
package app.story

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import basket.BasketRepository
import coil.compose.AsyncImage
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import imageloading.ImageLoader
import pricing.VennConfig

/**
 * One product of a story's carousel: image, name and price, the wishlist heart, and Add (or
 * Notify me when it is out of stock and can be restocked; with a basket line, + and - change its
 * quantity).
 */
@Composable
fun StoryProductCell(
    productState: ProductState,
    theme: StoryTheme,
    vennConfig: VennConfig,
    imageLoader: ImageLoader,
    cartManager: BasketRepository,
    onAddToWishlistClicked: () -> Unit,
    onAddToBasketClicked: () -> Unit,
    onSubscribeToRestockNotification: () -> Unit,
    onQuantityUpdated: (Int) -> Unit,
) {
    // The 8 dp padding sits inside the 140 dp width, so the content is 124 dp wide and the square
    // image below is 124 by 124 dp.
    Column(modifier = Modifier.width(140.dp).padding(8.dp)) {
        // The image is loaded through the supplied imageLoader, and Crop fills the 1:1 box by
        // cutting off the longer side of a non-square image.
        AsyncImage(
            model = productState.imageUrl,
            contentDescription = productState.productName,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )
        Text(productState.productName)
        (productState.currentPrice as? PriceState.OriginalPrice)?.let { Text(it.lowestPricedVariationPrice) }
        Row {
            // Checked is tied to isInWishlist, so a tap only calls the callback and the heart
            // flips only when the caller's updated state comes back.
            IconToggleButton(checked = productState.isInWishlist, onCheckedChange = { onAddToWishlistClicked() }) {
                Icon(if (productState.isInWishlist) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Wishlist ${productState.productName}")
            }
            // Only a Known quantity counts as a basket line, and any other ProductQuantityState
            // falls through to the Add button.
            val line = productState.basketQuantity as? ProductQuantityState.Known
            // The stock checks come first, so an out-of-stock product shows Notify me or no button
            // even when it has a basket line.
            when {
                productState.isOutOfStock && productState.isRestockable ->
                    TextButton(onClick = onSubscribeToRestockNotification) { Text("Notify me") }
                // When the product is out of stock and not restockable, no action button is drawn
                // and only the heart remains.
                productState.isOutOfStock -> Unit
                line != null && line.quantity > 0 -> {
                    // The callback receives the target quantity rather than a change, so a
                    // quantity of 1 sends 0, and the cell sets no lower bound.
                    Text("-", Modifier.clickable { onQuantityUpdated(line.quantity - 1) }.padding(8.dp))
                    Text(line.quantity.toString(), Modifier.padding(vertical = 8.dp))
                    // No upper limit is applied here, so a quantity of 3 sends 4.
                    Text("+", Modifier.clickable { onQuantityUpdated(line.quantity + 1) }.padding(8.dp))
                }
                else -> TextButton(onClick = onAddToBasketClicked) { Text("Add") }
            }
        }
    }
}
