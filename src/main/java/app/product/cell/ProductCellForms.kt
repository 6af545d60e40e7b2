package app.product.cell

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import carditem.ProductCardItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import io.sentry.config.a_2
import productcard.ProductCard
import productcard.VerticalProductCard
import productcell.ProductCellComposables

/*
 * The cell composables in the forms that this package's content lambdas (ProductCellContentLambda,
 * ProductCardContentLambda) call them: each hands on to the cell of the tree with those parameters. Their callbacks
 * are, in order, the wishlist, restock and basket taps of those cells; a content slot draws under the cell.
 */

/** The horizontal cell's basket and restock actions ([ProductCellLayout.renderBasketActions]). */
@Composable
operator fun ProductCellLayout.invoke(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = renderBasketActions(modifier, state, theme, options, onSubscribeToRestockNotification, onAddToBasketClicked)

/** The cell's details column (brand, name, variation, prices, buttons): the lowered productcell one. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProductDetails(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onWishlistClick: (ProductState) -> Unit,
    onBasketClick: (ProductState) -> Unit,
) = ProductCellComposables.ProductDetails(
    0, currentComposer, modifier, state, theme, options,
    onWishlistClick as Function1<Any, Unit>, onBasketClick as Function1<Any, Unit>,
)

/** The vertical card (productcard.VerticalProductCard), [content] under it. */
@Composable
fun VerticalProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isRecommendations: Boolean,
    screenOrigin: ScreenOrigin,
    content: @Composable () -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = Column(modifier) {
    VerticalProductCard(
        screenOrigin, Modifier, state, theme, options, onAddToWishlistClicked, onSubscribeToRestockNotification,
        onAddToBasketClicked, isRecommendations,
    )
    content()
}

/** The card of either orientation (carditem.ProductCardItem), which takes no quantity changes here. */
@Composable
operator fun ProductCard.invoke(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isDropStore: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = ProductCardItem(
    modifier, state, orientation, options, theme, isDropStore, screenOrigin, { _, _ -> },
    onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
)

/** The style ONE cell ([a_2.d]) with its additional attributes as a plain list, [content] under it. */
@Composable
fun a_2.d(
    modifier: Modifier,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    isDropStore: Boolean,
    attributes: List<Any?>,
    onAddToWishlistClicked: (ProductState) -> Unit,
    content: @Composable () -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) = Column(modifier) {
    d(
        Modifier, state, orientation, options, theme, isDropStore, attributes.filterIsInstance<MetafieldAttribute>(),
        onAddToWishlistClicked, { _, _ -> }, onAddToBasketClicked,
    )
    content()
}
