package app.product.cell5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable
import app.product.cell6.ProductCellLayout

/*
 * Kinds 0 and 1 of ProductCellDispatchLambda in the form it calls them (flags, origin and composer first, the
 * three callbacks nullable, the flag last): this package's source cell renderProductCell (the flag is its
 * isWishlisted) and cell6's lowered ProductCellLayout.renderProductCell (the flag is its isGridView), which
 * takes the same arguments in the same order. A missing callback does nothing.
 */

object ProductCellRenderer {
    @JvmStatic
    fun render(
        changed: Int, screenOrigin: ScreenOrigin, composer: Composer, modifier: Modifier, state: ProductState,
        theme: ProductCellTheme?, options: ProductCellOptions, onAddToWishlistClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        onSubscribeToRestockNotification: kotlin.jvm.functions.Function1<ProductState, Unit>?, onAddToBasketClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        isWishlisted: Boolean,
    ) = callComposable(composer, changed) {
        renderProductCell(
            screenOrigin, modifier, state, theme, options, { s -> onAddToWishlistClicked?.invoke(s) },
            { s -> onSubscribeToRestockNotification?.invoke(s) }, { s -> onAddToBasketClicked?.invoke(s) }, isWishlisted,
        )
    }
}

@Suppress("UnusedReceiverParameter")
fun ProductCellLayout.render(
    changed: Int, screenOrigin: ScreenOrigin, composer: Composer, modifier: Modifier, state: ProductState,
        theme: ProductCellTheme?, options: ProductCellOptions, onAddToWishlistClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
        onSubscribeToRestockNotification: kotlin.jvm.functions.Function1<ProductState, Unit>?, onAddToBasketClicked: kotlin.jvm.functions.Function1<ProductState, Unit>?,
    isGridView: Boolean,
) = ProductCellLayout.renderProductCell(
    changed, screenOrigin, composer, modifier, state, theme, options, { s -> onAddToWishlistClicked?.invoke(s) },
    { s -> onSubscribeToRestockNotification?.invoke(s) }, { s -> onAddToBasketClicked?.invoke(s) }, isGridView,
)
