package app.basket.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket2.ActionDispatchFunction
import app.basket2.BasketRetryAction
import app.basket2.CheckoutPromptAction
import app.basket2.ViewState
import app.booking.FontProvider
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.ui.common.AppUiHelpers
import app.ui.compose4.ProductStateHandler
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.basket.BasketTheme
import home.GoToProductFunction
import pricing.ButtonLinker
import pricing.PriceFormatter

/*
 * The names BasketScreenContent (the decompiled basket body) calls, joined to the basket's written pieces.
 */

/** The list theme's background colour, none without a theme. */
val ListTheme?.backgroundColor: String? get() = this?.backgroundColor

/** The list theme's padding, none without a theme. */
val ListTheme?.padding: com.dorravex.model.theme.base.Padding? get() = this?.padding

/** The themed empty state ([text], its buttons open their links through [buttonLinker]). */
@Composable
fun AppUiHelpers.emptyState(theme: EmptyStateTheme, text: String, buttonLinker: ButtonLinker, modifier: Modifier) =
    app.ui4.emptyState(modifier, theme, text, buttonLinker, null, currentComposer, 0, 0)

/**
 * The upsell products of [state] as row items: name and price; a tap opens the product ([onGoToProduct]), the
 * button adds it to the basket ([onUpsellAddAction]).
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.buildListContent(
    theme: BasketTheme,
    onGoToProduct: GoToProductFunction,
    onRemoveAction: ActionDispatchFunction,
    onUpsellAddAction: ActionDispatchFunction,
    productStateHandler: ProductStateHandler,
    viewActionRef: ViewModelActionReference,
    state: ViewState,
) {
    items(state.upsellProducts, key = { it.id }) { product ->
        Column(Modifier.width(160.dp).clickable { onGoToProduct(product) }.padding(8.dp)) {
            Text(product.productName)
            product.cheapestPrice?.let { Text(it) }
            TextButton(onClick = { onUpsellAddAction(product) }) { Text(stringResource(R.string.add_to_basket)) }
        }
    }
}

/**
 * The info bar by BasketScreenContent's names: the written BasketInfoBar, whose checkout and express pay buttons
 * run [checkoutPrompt], its checkbox the checkout-state refresh ([referenceInvoker]), its points calculator
 * [onBasketAction]. The bar's discount field hands back no code, and its split-pay link has no action here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BasketInfoBar(
    customer: Customer?,
    priceFormatter: PriceFormatter,
    value: ViewState,
    theme: BasketInfoBarTheme?,
    onBasketAction: ActionDispatchFunction,
    retryAction: BasketRetryAction,
    checkoutPrompt: CheckoutPromptAction,
    retryUpsell: BasketRetryAction,
    fontProvider: FontProvider,
    buttonLinker: ButtonLinker,
    section: BasketThemePosition,
    modifier: Modifier,
    loyaltySummary: LoyaltySummaryResponse?,
    referenceInvoker: ReferenceInvoker,
    onUpsellAction: ActionDispatchFunction,
) = BasketInfoBar(
    modifier, priceFormatter, value, theme, customer, {}, {}, checkoutPrompt, checkoutPrompt, fontProvider, buttonLinker,
    section, loyaltySummary, { referenceInvoker() }, { onBasketAction(it) },
)

/**
 * The basket list by BasketScreenContent's names: the decompiled basketList over [items]; a tap opens the product,
 * the wishlist buttons go to [onRemoveAction] (moved to the wishlist), an upsell's add to [onUpsellAddAction], a
 * quantity change to [viewActionRef] (the view model's updateQuantity), restock to [onProductStateChange].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun basketList(
    items: List<ProductState>,
    onGoToProduct: GoToProductFunction,
    onRemoveAction: ActionDispatchFunction,
    theme: BasketTheme?,
    viewModel: BasketViewModel,
    viewState: ViewState,
    onProductStateChange: ProductStateHandler,
    productStateHandler: ProductStateHandler,
    onUpsellAddAction: ActionDispatchFunction,
    viewActionRef: ViewModelActionReference,
    modifier: Modifier,
) = basketList(
    modifier, theme, viewState, items, viewModel,
    { onGoToProduct(it as ProductState) },
    { onRemoveAction(it) },
    { onRemoveAction(it) },
    { onUpsellAddAction(it) },
    { onProductStateChange(it as ProductState) },
    { product, quantity -> viewActionRef(product, quantity) },
)
