package app.account

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage
import runtime.callComposable

/** The horizontal cell's image and separator in the lowered forms app.ui.productcell2.ProductCellRenderer calls. */
object AccountDetailsSectionKt {
    /**
     * The cell's image (productimage.ProductImage, with its wishlist and basket actions); its width in dp goes to
     * [onWidth] each time it is laid out, so the text column beside it can be sized from it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ProductCellImage(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin, onAddToWishlistClicked: Function1<ProductState, Unit>,
        onAddToBasketClicked: Function1<ProductState, Unit>, onWidth: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        val density = LocalDensity.current
        Box(modifier.onSizeChanged { onWidth(with(density) { it.width.toDp() }) }) {
            ProductImage(
                Modifier, state, options, theme, screenOrigin, null, onAddToBasketClicked,
                onAddToWishlistClicked = onAddToWishlistClicked,
            )
        }
    }

    /** The separator (account.AccountDetailsSectionKt.Divider) in a packed colour. */
    @JvmStatic
    fun Divider(modifier: Modifier?, color: Long, thickness: Int, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        account.AccountDetailsSectionKt.Divider(modifier, Color(color.toULong()), thickness.toFloat(), startIndent, composer, changed, defaults)
}
