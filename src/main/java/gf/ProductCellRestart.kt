package gf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.UiHelpers
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** The restart block of UiHelpers.ProductCell (kind 2), with the same arguments. */
@Suppress("UNUSED_PARAMETER")
fun a_2(
    modifier: Modifier?, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme?, screenOrigin: Ge.b_2, onQuantityUpdated: Function2<Product?, Int?, Unit>,
    onAddToWishlistClicked: Function1<Product?, Unit>, onSubscribeToRestockNotification: Function1<Product?, Unit>,
    onAddToBasketClicked: Function1<Product?, Unit>, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.ProductCell(
        modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
        onSubscribeToRestockNotification, onAddToBasketClicked, composer, k0.d_2.c0(changed or 1),
    )
}
