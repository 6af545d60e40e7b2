package app.basket.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.basket2.ViewState
import app.core2.ConfigProvider
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import androidx.compose.runtime.internal.ComposableLambda

/** The basket list cell's style and theme (getStyle, getCellTheme) under the names the lowered row calls. */
internal object ComposeHelpers {
    fun productCellStyles(ctx: ConfigProvider): VennStyles = getStyle(ctx)

    fun productCellTheme(ctx: ConfigProvider, orientation: ProductCardOrientation, styles: VennStyles): ProductCellTheme? =
        getCellTheme(ctx, orientation, styles)
}

/** The basket row's fixed slots: the swipe row's start panel (the row reveals only its end side) draws nothing. */
internal object BasketComposableSingletons {
    val swipeBackground: ComposableLambda = s0.a_2(-1043200414, { _: BoxScope, _: Composer, _: Int -> }, false)
}

/** The swipe row's end panel: the hub's delete background (ComposeScreenLambda kind 22) for the line. */
class SwipeDeleteContent(
    private val borderStyle: BorderStyle,
    private val configProvider: ConfigProvider,
    private val onQuantityUpdated: Function2<*, *, *>,
    private val state: ProductState,
) : Function3<BoxScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { invokeDeleteBackground(borderStyle, configProvider, onQuantityUpdated, state) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * One of the basket theme's recommended products: its state among [products] (the recommended products' states);
 * hidden when it is in the basket and the theme's flag is exactly true (kind 23).
 */
class RecommendedProductRow(
    private val product: BasketRecommendedProduct,
    private val products: List<*>,
    private val viewModel: BasketViewModel,
    private val viewState: ViewState,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val hide = viewState.basketItems.any { it.id == product.productId } && product.hideOnProductInBasket == true
        val state = products.firstOrNull { (it as ProductState?)?.id == product.productId } as ProductState?
        RecommendedProductLambda(product, state, viewModel, hide, 0, 0).invoke(composer, 0)
    }
}

/** The plain row's cell (BasketProductItem's cell branch) as the swipe and card rows draw it inside their frame. */
internal fun basketRowCell(
    configProvider: ConfigProvider,
    state: ProductState,
    onProductClicked: Function1<*, *>,
    onAddToWishlistClicked: Function1<*, *>,
    onRemoveClicked: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onQuantityUpdated: Function2<*, *, *>,
    composer: Composer,
) {
    val styles = getStyle(configProvider)
    val orientation = ProductCardOrientation.HORIZONTAL
    val options = configProvider.appConfig().productCellOptionsConfiguration.basket
        .copy(isQuantityPickerEnabled = configProvider.appConfig().giftProduct?.productId != state.id)
    productcell.ProductCellKt.ProductCell(
        styles, null, orientation, state, options, getCellTheme(configProvider, orientation, styles),
        app.prefs.ScreenOrigin.CART, false, onProductClicked, onAddToWishlistClicked, G.d_2(onRemoveClicked, 7),
        onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated, composer, 0, 0, 0,
    )
}
