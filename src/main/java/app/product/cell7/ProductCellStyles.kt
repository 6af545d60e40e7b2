package app.product.cell7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable
import productimage.ProductTile

/**
 * The styled vertical cell of this package, in the lowered form that app.product.cell5.ProductCellDispatchLambda
 * (kind 2) restarts: the image tile (the theme's image height, 120 dp without one), then this package's rows:
 * brand with the wishlist heart ([isInWishlist] fills it), name, variation and price. A missing callback does
 * nothing.
 */
object ProductCellStyles {
    @JvmStatic
    fun renderProductCell(
        changed: Int, screenOrigin: ScreenOrigin, composer: Composer, modifier: Modifier, state: ProductState,
        theme: ProductCellTheme?, options: ProductCellOptions, onAddToWishlistClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        onSubscribeToRestockNotification: kotlin.jvm.functions.Function1<ProductState, Unit>?, onAddToBasketClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        isInWishlist: Boolean,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            ProductTile(
                Modifier.fillMaxWidth().height((theme?.image?.height ?: 120).dp), state, options, theme, screenOrigin,
                onSubscribeToRestockNotification?.let { f -> { s: ProductState -> f.invoke(s) } }, { s -> onAddToBasketClicked?.invoke(s) },
            ) {}
            BrandAndWishlistRow(state, options, theme, isInWishlist, { s -> onAddToWishlistClicked?.invoke(s) })
            NameRow(state, theme)
            VariationRow(state, theme, options)
            PriceRow(Modifier.fillMaxWidth(), state, theme)
        }
    }
}
