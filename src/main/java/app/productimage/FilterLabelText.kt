package app.productimage

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.border.themedBorder
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import images.StyledImage
import productimage.ProductImage

/**
 * The image tile (productimage.ProductImage) of a cell that names its image [url] (else the
 * product's images), with the cell's border when [showBorder], placed at [alignment] in a box
 * that aligns its content at [contentAlignment].
 */
@Composable
fun FilterLabelText(
    modifier: Modifier,
    theme: ProductCellTheme?,
    productState: ProductState,
    options: ProductCellOptions,
    url: String?,
    showBorder: Boolean,
    alignment: Alignment,
    contentAlignment: Alignment,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Box(modifier, contentAlignment = contentAlignment) {
        ProductImage(
            Modifier.align(alignment).then(if (showBorder) Modifier.themedBorder(theme?.borderStyle) else Modifier),
            productState, options, theme, null,
            onSubscribeToRestockNotification = null,
            onAddToBasketClicked = onAddToBasketClicked,
            imageContent = { imageModifier, imageUrl -> StyledImage(imageModifier, url ?: imageUrl, theme?.image) },
            onAddToWishlistClicked = onAddToWishlistClicked,
        )
    }
}
