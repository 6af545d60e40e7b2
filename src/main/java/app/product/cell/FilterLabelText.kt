package app.product.cell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * This package's horizontal cell (ProductCellLayout.renderProductCell: the square image beside names, price and
 * actions) in the lowered form that app.product.cell5.ProductCellDispatchLambda (kind 4) restarts; the flag is
 * its isWishlisted. The dispatch hands it no quantity callback, so quantity changes go nowhere. A missing
 * callback does nothing.
 */
object FilterLabelText {
    @JvmStatic
    fun render(
        changed: Int, screenOrigin: ScreenOrigin, composer: Composer, modifier: Modifier, state: ProductState,
        theme: ProductCellTheme?, options: ProductCellOptions, onAddToWishlistClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        onSubscribeToRestockNotification: kotlin.jvm.functions.Function1<ProductState, Unit>?, onAddToBasketClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        isWishlisted: Boolean,
    ) = callComposable(composer, changed) {
        ProductCellLayout.renderProductCell(
            modifier, state, options, theme, isWishlisted, screenOrigin, { _, _ -> }, { s -> onAddToWishlistClicked?.invoke(s) },
            { s -> onSubscribeToRestockNotification?.invoke(s) }, { s -> onAddToBasketClicked?.invoke(s) },
        )
    }
}
