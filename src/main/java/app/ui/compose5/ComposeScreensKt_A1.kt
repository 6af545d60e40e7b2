package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * [RestockProductCell], lowered, as the product cells' restart lambda calls it on the hub's facade
 * (ComposeScreensKt); the lambda's import names this object under that name.
 */
object ComposeScreensKt_A1 {
    @Suppress("UNCHECKED_CAST")
    fun RestockProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        RestockProductCell(
            modifier, state, options, theme, screenOrigin,
            { (onAddToWishlistClicked as (ProductState) -> Any?)(it) },
            { (onSubscribeToRestockNotification as (ProductState) -> Any?)(it) },
        )
    }
}
