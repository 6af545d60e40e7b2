/*
 * Renders one basket row for a lazy-list position. It looks up the product at that index in
 * viewState.basketItems, sets up a layout node through the composer, and picks one of three
 * bodies. When the app config enables swipe-to-delete, it shows a swipeable container with a
 * delete layer behind the product row. Otherwise it shows a card when dividerThickness is not zero
 * and the border style is not empty. In the remaining case it shows a horizontal product cell.
 * Each branch opens with a composerImpl.V call carrying its own key and closes with
 * composerImpl.p(false). After the layout node, a separator from theme.list follows.
 */
package app.basket.ui

import app.prefs.ScreenOrigin
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.j
import X0.b

import android.graphics.Color
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import b0.A1_2
import app.basket2.ViewState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import components.ProductCardContent
import app.core2.ConfigProvider
import k0.d_2
import k0.p_2
import views.ListSeparatorView
import productcell.ProductCellKt
import swipe.SwipeProductRowContent
import k0.*
import x0.*
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier

class BasketProductItem(
    private val viewState: ViewState,
    private val theme: BasketTheme?,
    private val configProvider: ConfigProvider,
    private val borderStyle: BorderStyle,
    private val dividerThickness: Float,
    private val onProductClick: (ProductState) -> Unit,
    private val onQuantityChange: (ProductState) -> Unit,
    private val onRemove: (ProductState) -> Unit,
    private val onAddToBasket: (ProductState) -> Unit,
    private val onWishlist: (ProductState) -> Unit,
    private val onSwipeAction: Function2<*, *, *>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val empty = k0.l.a
        // If none of the 0x70 bits of changed are set, 32 is ORed in when composer.d(index) is
        // true and 16 when it is false. Otherwise changed is kept as it is.
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(index)) 32 else 16) else changed
        // When dirty masked with 0x2d1 equals 144 and composer.C() is true, only composer.P()
        // runs. In that case nothing below is emitted, not even the separator.
        if ((dirty and 0x2d1) == 144 && composer.C()) {
            composer.P()
        } else {
            // index must lie within viewState.basketItems. The enclosing list sets its item count
            // from that list's size.
            val state = viewState.basketItems[index]
            val modifier = androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f)
            val measurePolicy = N.s.e(x0.b_2.e, false)
            val composerImpl = composer
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = x0.a_2.d(composer, modifier)
            val constructor = W0.j_2.b
            composerImpl.Z()
            // composerImpl.O chooses between composerImpl.l(constructor) and composerImpl.i0().
            // Both paths then get the same d_2.X calls with measurePolicy, localMap and
            // materialized.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            d_2.X(composer, measurePolicy, W0.j_2.f)
            d_2.X(composer, localMap, W0.j_2.e)
            val setCompositeKeyHash = W0.j_2.g
            // The key hash is written through J1.c_2.s only when composerImpl.O is true, or when
            // composerImpl.L() differs from the compositeKeyHash read above.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            d_2.X(composer, materialized, W0.j_2.d)
            // The swipe flag is read from appConfig on every call. Changing the config switches
            // every row between the swipe body and the card or cell bodies.
            if (configProvider.appConfig().swipeToDeleteInBasket) {
                composerImpl.V(1770561144)
                // revealThreshold and a directions set holding only EndToStart are the first two
                // arguments of zg.c_2. The density read from the composer goes in as well.
                val revealThreshold = 120f
                val directions = setOf(zg.a_2.EndToStart)
                composerImpl.V(-654119832)
                val animation = zg.r_2.Default
                val startState = zg.q_2.b
                val tween = H.e_2.t(0, 0, null, 7)
                val spring = H.e_2.o()
                val endState = zg.q_2.c
                val density = composerImpl.k(X0.k0_2.f)
                composerImpl.V(2132030876)
                var revealState = composerImpl.L()
                // A new zg.c_2 is built and handed to composerImpl.f0 only when composerImpl.L()
                // returns the k0.l.a marker. Any other result from L() is kept and cast to zg.c_2
                // below.
                if (revealState == empty) {
                    revealState = zg.c_2(revealThreshold, directions, density, animation, startState, A1_2(density, 1), tween, spring, endState)
                    composerImpl.f0(revealState)
                }
                composerImpl.p(false)
                composerImpl.p(false)
                // Both colours use the same expression: theme.list.backgroundColor parsed by
                // Color.parseColor, or Color.TRANSPARENT when theme, list or the colour is null. A
                // malformed string such as "#12" makes parseColor throw IllegalArgumentException.
                val background = E0.P_2.c(theme?.list?.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)
                val background1 = E0.P_2.c(theme?.list?.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)
                // Only cornerRadius from borderStyle shapes the swipe container. dividerThickness
                // plays no part in this branch.
                val shape = V.i_2.a(borderStyle.cornerRadius)
                // The container gets the delete content from SwipeDeleteContent, the shared
                // BasketComposableSingletons.swipeBackground, and the product row from
                // SwipeProductRowContent, all for the same state.
                P7.c_2.j(
                    null, false, null, null, null, null, false, false, shape, null, background, background1, null,
                    revealState as zg.c_2,
                    s0.b_2.c(-1342623879, SwipeDeleteContent(borderStyle, configProvider, onSwipeAction, state), composer),
                    BasketComposableSingletons.swipeBackground,
                    s0.b_2.c(
                        -1354309163,
                        SwipeProductRowContent(configProvider, state, onProductClick, onQuantityChange, onRemove, onAddToBasket, onWishlist, onSwipeAction),
                        composer
                    ),
                    composer, 1597440, 920674304
                )
                composerImpl.p(false)
            } else {
                composerImpl.V(1775273547)
                // dividerThickness is passed to the card as its elevation argument. For example,
                // 0f skips the card and falls through to the plain cell.
                val elevation = dividerThickness
                // The card is used only when Dp.a says the thickness is not 0f and the border
                // style is not Empty.
                if (!Dp.a(elevation, 0f) && borderStyle != BorderStyle.empty) {
                    composerImpl.V(1775312731)
                    y5.a_2.a(
                        null, V.i_2.a(borderStyle.cornerRadius), 0L, 0L, null, elevation,
                        s0.b_2.c(
                            -151640315,
                            ProductCardContent(configProvider, state, onProductClick, onQuantityChange, onRemove, onAddToBasket, onWishlist, onSwipeAction),
                            composer
                        ),
                        composer, 1572864, 29
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.V(1776804823)
                    val styles = ComposeHelpers.productCellStyles(configProvider)
                    val orientation = ProductCardOrientation.HORIZONTAL
                    val basket = configProvider.appConfig().productCellOptionsConfiguration.basket
                    // With no giftProduct configured, giftProduct?.productId is null. For a
                    // non-null state.id the inequality is then true, so every item keeps the
                    // quantity picker.
                    val giftProduct = configProvider.appConfig().giftProduct
                    // Everything but the gift product keeps this option on.
                    val options = basket.copy(isQuantityPickerEnabled = giftProduct?.productId != state.id)
                    // productCellStyles is called a second time here rather than reusing styles.
                    val cellTheme = ComposeHelpers.productCellTheme(configProvider, orientation, ComposeHelpers.productCellStyles(configProvider))
                    val context = ScreenOrigin.CART
                    composerImpl.V(-1605218641)
                    // removeAction is rebuilt as G.d_2(onRemove, 7) and passed to composerImpl.f0
                    // when composerImpl.f(onRemove) is true or L() returns the k0.l.a marker.
                    // Otherwise the object from L() is reused.
                    val removeChanged = composerImpl.f(onRemove)
                    var removeAction = composerImpl.L()
                    if (removeChanged || removeAction == empty) {
                        removeAction = G.d_2(onRemove, 7)
                        composerImpl.f0(removeAction)
                    }
                    composerImpl.p(false)
                    // The cell gets ScreenOrigin.CART, the HORIZONTAL orientation and removeAction
                    // in place of onRemove. Every other callback is passed directly.
                    ProductCellKt.ProductCell(
                        styles, null, orientation, state, options, cellTheme, context, false, onProductClick, onQuantityChange,
                        removeAction as Function1<*, *>, onAddToBasket, onWishlist, onSwipeAction, composer, 1872256, 0, 65
                    )
                    composerImpl.p(false)
                }
                composerImpl.p(false)
            }
            composerImpl.p(true)
            // The separator is emitted after whichever body was chosen, styled by
            // theme.list.separator. That style is null when theme or list is null.
            ListSeparatorView.Separator(null, theme?.list?.separator, composer, 64, 1)
        }
    }
}
