package productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage
import runtime.callComposable

/**
 * A product cell box's content (the hub NavigationUtils' ProductCellBox): the product image with its buttons, the
 * key naming the product, the image's width handed to [onImageWidth].
 */
@Suppress("UNUSED_PARAMETER")
fun ProductCellContent(
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    productKey: String?,
    screenOrigin: ScreenOrigin,
    onImageWidth: (Any?) -> Unit,
    onSubscribeToRestockNotification: (Any?) -> Unit,
    onAddToBasketClicked: (Any?) -> Unit,
    kind: Int,
): Function3<Any?, Composer, Int, Unit> = { _: Any?, composer: Composer, changed: Int ->
    callComposable(composer, changed) {
        ProductImage(
            Modifier, state, productKey, options, theme, screenOrigin,
            { onSubscribeToRestockNotification(it) }, { onAddToBasketClicked(it) }, { onImageWidth(it) },
        )
    }
}
