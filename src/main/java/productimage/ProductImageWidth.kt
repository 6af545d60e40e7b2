package productimage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import k0.Lowered

/**
 * The image tile ([ProductImage]) at the start of a horizontal cell: half the row wide, reporting its width to
 * [onImageWidth] (the cell's text column takes the same width); its callbacks take the product's id.
 */
@Composable
fun ProductImage(
    modifier: Modifier,
    state: ProductState,
    @Suppress("UNUSED_PARAMETER") productKey: String?,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (String) -> Unit,
    onAddToBasketClicked: (String) -> Unit,
    onImageWidth: (Dp) -> Unit,
) {
    val density = LocalDensity.current
    ProductImage(
        modifier.fillMaxWidth(0.5f).onSizeChanged { onImageWidth(with(density) { it.width.toDp() }) },
        state, options, theme, screenOrigin,
        onSubscribeToRestockNotification = { onSubscribeToRestockNotification(it.productId) },
        onAddToBasketClicked = { onAddToBasketClicked(it.productId) },
    )
}

private val productImage = Lowered("productimage.ProductImageWidthKt", "ProductImage")

/**
 * ProductImage as the lowered files call it (app.product.cell5.ProductCellUpdateLambda restarts it): with the composer
 * and the change and default flags; [productKey] is unused, so the default flags change nothing.
 */
@Suppress("UNUSED_PARAMETER")
@JvmName("ProductImageLowered")
fun ProductImage(
    modifier: Modifier, state: ProductState, productKey: String?, options: ProductCellOptions, theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin, onSubscribeToRestockNotification: Function<*>?, onAddToBasketClicked: Function<*>?,
    onImageWidth: Function<*>?, composer: Composer, changed: Int, defaults: Int
) {
    productImage(
        modifier, state, productKey, options, theme, screenOrigin, onSubscribeToRestockNotification, onAddToBasketClicked,
        onImageWidth, composer, changed
    )
}
