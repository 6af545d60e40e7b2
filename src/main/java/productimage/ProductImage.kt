package productimage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.imageswipe.ImageSwipe
import app.prefs.ScreenOrigin
import app.product.cell2.CornerTagContent
import app.ui.support.LabelText
import basket.AddToBasketButton
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import images.StyledImage
import locals.LocalInfoConfig
import quantity.QuantityPicker
import wishlist.WishlistButton

/**
 * The image tile of a product cell: the product's image (its images, swiped, when the options
 * allow it), drawn by [imageContent], as high as the tile is wide times the theme's
 * heightMultiplier; the product's corner tags over it; a translucent grey veil when the product is
 * out of stock, with a notify-me label when it can be restocked (and the cell takes restock
 * requests); else the quantity picker when the product is in the basket (and the cell takes
 * quantity changes and the options allow it), else the quick-add button at the bottom end when the
 * options allow it; the wishlist heart (or the cell's own [wishlistIcon]) at the top end when the
 * cell takes wishlist taps and the options allow it.
 */
@Composable
fun ProductImage(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin?,
    onSubscribeToRestockNotification: ((ProductState) -> Unit)?,
    onAddToBasketClicked: (ProductState) -> Unit,
    imageContent: @Composable (Modifier, String) -> Unit = { imageModifier, url -> StyledImage(imageModifier, url, theme?.image) },
    onAddToWishlistClicked: ((ProductState) -> Unit)? = null,
    wishlistIcon: (@Composable () -> Unit)? = null,
    onQuantityUpdated: ((ProductState, Int) -> Unit)? = null,
) {
    val cornerTags = state.filterCornerTags(LocalInfoConfig.current.cornerTagsV3)
    BoxWithConstraints(modifier) {
        val imageModifier = Modifier.fillMaxWidth().height(maxWidth * (theme?.heightMultiplier ?: 1f))
        val urls = state.imagesUrl.ifEmpty { listOfNotNull(state.imageUrl) }
        if (options.isSwipeImageEnabled && urls.size > 1) {
            ImageSwipe(theme?.imageSwipeConfig, options, state, screenOrigin ?: ScreenOrigin.PLP) { swipeModifier, url ->
                imageContent(swipeModifier.then(imageModifier), url)
            }
        } else {
            urls.firstOrNull()?.let { imageContent(imageModifier, it) }
        }
        if (state.isOutOfStock) {
            Box(Modifier.matchParentSize().background(Color(0xFFF5F5F5).copy(alpha = 0.5f)))
        }
        if (options.isTagsEnabled) {
            // Outside kinds 0..7 a corner tag aligns itself in this box.
            cornerTags.forEach { tag -> CornerTagContent(tag, state, -1)(this) }
        }
        if (onAddToWishlistClicked != null && options.isAddToWishlistEnabled) {
            if (wishlistIcon != null) {
                IconButton(onClick = { onAddToWishlistClicked(state) }, modifier = Modifier.align(Alignment.TopEnd)) { wishlistIcon() }
            } else {
                WishlistButton(Modifier.align(Alignment.TopEnd), state, theme = theme, onAddToWishlistClicked = onAddToWishlistClicked)
            }
        }
        if (onSubscribeToRestockNotification != null && state.isOutOfStock && state.isRestockable) {
            LabelText(
                modifier = Modifier.align(Alignment.BottomCenter).clickable { onSubscribeToRestockNotification(state) },
                text = theme?.actions?.notifyMe?.text ?: stringResource(R.string.notify_me_title),
                theme = theme?.actions?.notifyMe,
            )
        } else if (onQuantityUpdated != null && options.isQuantityPickerEnabled && state.basketQuantity is ProductQuantityState.Known) {
            QuantityPicker(Modifier.align(Alignment.BottomEnd), state, theme, onQuantityUpdated)
        } else if (options.isAddToBasketEnabled && !state.isOutOfStock) {
            AddToBasketButton(Modifier.align(Alignment.BottomEnd), state, theme = theme, onAddToBasketClicked = onAddToBasketClicked)
        }
    }
}

/** The image tile ([ProductImage]) with [content] drawn over it. */
@Composable
fun ProductTile(
    modifier: Modifier,
    state: ProductState,
    viewType: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin?,
    onSubscribeToRestockNotification: ((ProductState) -> Unit)?,
    onAddToBasketClicked: (ProductState) -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        ProductImage(Modifier.matchParentSize(), state, viewType, theme, screenOrigin, onSubscribeToRestockNotification, onAddToBasketClicked)
        content()
    }
}

/** The image tile under the names the full-width cells call it by, with the quantity picker in the basket. */
@Composable
fun ProductImageSection(
    modifier: Modifier,
    product: ProductState,
    setup: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = ProductImage(
    modifier, product, setup, theme, screenOrigin,
    onSubscribeToRestockNotification = null,
    onAddToBasketClicked = onAddToBasketClicked,
    onAddToWishlistClicked = onAddToWishlistClicked,
    onQuantityUpdated = onQuantityUpdated,
)
