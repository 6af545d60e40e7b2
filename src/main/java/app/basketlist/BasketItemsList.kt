package app.basketlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.basket.ui.basketList
import app.basket2.ActionDispatchFunction
import app.basket2.ViewState
import app.bridge.ProductTagsLambda
import app.feature.screens.ViewModelActionReference
import app.ui.compose4.ProductStateHandler
import app.ui.compose4.StringActionHandler
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme

/**
 * The basket body's list: the decompiled basketList (lines, end text, recommended products, upsell row) with the
 * body's callbacks: a tap opens the product ([openProduct]), the wishlist buttons go to [toWishlist], an upsell's add
 * to [addToBasket], restock to [subscribe], a quantity change to [quantityUpdated]. [message] has no use in the list.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BasketItemsList(
    modifier: Modifier,
    theme: BasketTheme,
    state: ViewState,
    items: List<*>,
    viewModel: BasketViewModel,
    message: StringActionHandler,
    subscribe: ProductTagsLambda,
    addToBasket: ActionDispatchFunction,
    toWishlist: ActionDispatchFunction,
    openProduct: ProductStateHandler,
    quantityUpdated: ViewModelActionReference,
) {
    basketList(
        modifier, theme, state, items, viewModel,
        { product -> openProduct(product as ProductState) },
        { product -> toWishlist(product) },
        { product -> toWishlist(product) },
        { product -> addToBasket(product) },
        { product -> subscribe(product as ProductState) },
        { product, quantity -> quantityUpdated(product, quantity) },
    )
}
