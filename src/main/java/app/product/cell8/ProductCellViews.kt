package app.product.cell8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable
import app.ui.productcell2.renderProductCell

/**
 * The vertical cell (app.ui.productcell2.renderProductCell: image and details over the themed border) in the
 * lowered form that app.product.cell5.ProductCellDispatchLambda (kinds 5 and up) restarts. The flag is not one of
 * that cell's parameters. A missing callback does nothing.
 */
object ProductCellViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        changed: Int, screenOrigin: ScreenOrigin, composer: Composer, modifier: Modifier, state: ProductState,
        theme: ProductCellTheme?, options: ProductCellOptions, onAddToWishlistClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        onSubscribeToRestockNotification: kotlin.jvm.functions.Function1<ProductState, Unit>?, onAddToBasketClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        enabled: Boolean,
    ) = callComposable(composer, changed) {
        renderProductCell(
            modifier, state, options, theme, screenOrigin, { s -> onAddToWishlistClicked?.invoke(s) }, { s -> onAddToBasketClicked?.invoke(s) },
            { s -> onSubscribeToRestockNotification?.invoke(s) },
        )
    }
}
