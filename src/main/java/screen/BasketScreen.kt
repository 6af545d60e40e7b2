package screen

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.basket.ui.BasketScreenContent
import app.basket2.ActionDispatchFunction
import app.basket2.BasketRetryAction
import app.basket2.CheckoutPromptAction
import app.booking.FontProvider
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.ui.compose4.ProductStateHandler
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import home.GoToProductFunction
import pricing.ButtonLinker
import pricing.PriceFormatter

/**
 * The basket screen as app.basket.ui.BasketScreenComposable calls it: a scaffold whose content is the decompiled
 * basket body, BasketScreenContent (loading, the empty state with its upsell row, or the info bars around the
 * list), with every argument handed on.
 */
@Composable
internal fun BasketScreen(
    theme: BasketTheme?,
    priceFormatter: PriceFormatter,
    buttonLinker: ButtonLinker,
    onBasketAction: ActionDispatchFunction,
    retryAction: BasketRetryAction,
    checkoutPrompt: CheckoutPromptAction,
    retryUpsell: BasketRetryAction,
    fontProvider: FontProvider,
    loyaltySummary: LoyaltySummaryResponse?,
    items: List<ProductState>,
    referenceInvoker: ReferenceInvoker,
    onUpsellAction: ActionDispatchFunction,
    onGoToProduct: GoToProductFunction,
    onRemoveAction: ActionDispatchFunction,
    onUpsellAddAction: ActionDispatchFunction,
    viewModel: BasketViewModel,
    productStateHandler: ProductStateHandler,
    viewActionRef: ViewModelActionReference,
) {
    // The content is called through its own invoke: the compiled class bridges the composable function type as
    // invoke(Object, Composer, int), not the Function3 invoke that Scaffold would call.
    Scaffold { padding ->
        BasketScreenContent(
            viewModel, theme, buttonLinker, priceFormatter, onBasketAction, retryAction, checkoutPrompt, retryUpsell,
            fontProvider, loyaltySummary, referenceInvoker, onUpsellAction, items, onGoToProduct, onRemoveAction,
            onUpsellAddAction, productStateHandler, viewActionRef,
        )(padding)
    }
}
