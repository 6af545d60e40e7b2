package app.products

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import locals.LocalVennConfig
import runtime.callComposable

/** The product list composables as the lowered screens call them (composer and change flags last). */
object ProductComposables {
    /** The loading indicator in [color] (loading.LoadingIndicator). */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier, color: String, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, 0) { loading.LoadingIndicator(modifier, color) }

    /**
     * A scrolling list of product cards (productGrid, whose arguments these slots carry in its order): the cards'
     * options are the store's list options unless [cellOptions] is given. [firstFlag], [cellTheme], [secondFlag]
     * and [lastSlot] are the slots the looks' panel passes false or null for: taken, not read.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun ProductList(
        firstFlag: Boolean,
        modifier: Modifier,
        listContext: ProductListContext?,
        header: (@Composable () -> Unit)?,
        products: List<*>,
        orientation: ProductCardOrientation,
        scrollOrientation: Orientation,
        styles: VennStyles,
        cellOptions: ProductCellOptions?,
        cellTheme: Any?,
        secondFlag: Boolean,
        cellModifier: Modifier,
        productStates: List<ProductState>?,
        onProductCardClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        extraContent: @Composable () -> Unit,
        lastSlot: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) = callComposable(composer, 0) {
        productGrid(
            productStates.orEmpty(), modifier, listContext, header, products as List<ProductState>, orientation,
            scrollOrientation, styles, cellOptions ?: LocalVennConfig.current.infoConfig.productCellOptionsConfiguration.plp,
            cellModifier, { onProductCardClicked(it as ProductState) }, { onAddToWishlistClicked(it as ProductState) },
            { onAddToBasketClicked(it as ProductState) }, { onSubscribeToRestockNotification(it as ProductState) },
            { state, quantity -> onQuantityUpdated(state as ProductState, quantity) }, extraContent,
        )
    }
}
