/*
 * Forwards the two product card shapes to their drawing composables in the lowered call form.
 * c_2.c hands a vertical card's arguments to productcell's ProductCell. a_2.b hands a horizontal
 * card's arguments, including its quantity callback, to the renderProductCell reached through
 * k0.Lowered.
 */
package wf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.ProductCellComposables

/** The vertical product card in the lowered form ComposeHelpers.productCard calls: productcell's product cell. */
object c_2 {
    /**
     * The three product callbacks are widened by unchecked casts to the Any-typed form ProductCell
     * takes; the caller's changed value is not forwarded, and 0 goes in its place.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<ProductState, Unit>, onSubscribeToRestockNotification: Function1<ProductState, Unit>,
        onAddToBasketClicked: Function1<ProductState, Unit>, composer: Composer, changed: Int,
    ) = ProductCellComposables.ProductCell(
        modifier, state, options, theme, screenOrigin, onAddToWishlistClicked as Function1<Any, Unit>,
        onAddToBasketClicked as Function1<Any, Unit>, onSubscribeToRestockNotification as Function1<Any, Unit>, composer, 0,
    )
}

/** The horizontal product card in the lowered form ComposeHelpers.productCard calls: app.product.cell4's renderProductCell. */
object a_2 {
    /**
     * Names the target by its class, its method name and its first two parameter types, Modifier
     * and ProductState.
     */
    private val renderProductCell = k0.Lowered("app.product.cell4.ProductCellKtKt", "renderProductCell", Modifier::class.java, ProductState::class.java)

    @JvmStatic
    fun b(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, screenOrigin: ScreenOrigin,
        onQuantityUpdated: Function2<ProductState, Int, Unit>, onAddToWishlistClicked: Function1<ProductState, Unit>,
        onAddToBasketClicked: Function1<ProductState, Unit>, composer: Composer, changed: Int,
    ) {
        renderProductCell(modifier, state, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked, onAddToBasketClicked, composer, 0)
    }
}
